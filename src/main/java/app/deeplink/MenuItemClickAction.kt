/*
 * Turns a tapped menu item into the view model action it triggers. Each branch makes one call or
 * sets one observable value. The view model does the work, so new items only need a branch that
 * names the right member.
 */
package app.deeplink

import app.deeplink2.AnalyticsEvent
import app.ui.diet.MenuItemType
import com.oblevia.govegan.data.model.FilterEnum

class MenuItemClickAction(
    private val item: MenuItemType,
    private val viewModel: HomeViewModel
) {

    suspend fun invoke() {

        when (item) {

            // The four filter items differ only in the single FilterEnum value each passes to
            // applyFilter.
            MenuItemType.MENU_ITEM_FILTER_VEGETARIAN -> {
                viewModel.applyFilter(FilterEnum.VEGETARIAN)
            }

            MenuItemType.MENU_ITEM_FILTER_OVOVEGETARIAN -> {
                viewModel.applyFilter(FilterEnum.OVOVEGETARIAN)
            }

            MenuItemType.MENU_ITEM_FILTER_LACTOVEGETARIAN -> {
                viewModel.applyFilter(FilterEnum.LACTOVEGETARIAN)
            }

            MenuItemType.MENU_ITEM_FILTER_OVOLACTOVEGETARIAN -> {
                viewModel.applyFilter(FilterEnum.OVOLACTOVEGETARIAN)
            }

            // This runs a search with a fixed address instead of a typed query.
            MenuItemType.MENU_ITEM_VEGETARIANFIT -> {
                viewModel.searchRecipes("https://recipebook.example/blog")
            }

            MenuItemType.MENU_ITEM_REFRESH -> {
                viewModel.refreshRecipes()
            }
            MenuItemType.MENU_ITEM_FILTER_RESET -> {
                viewModel.handleFlagReset()
            }
            MenuItemType.MENU_ITEM_PRIVACY_POLICY -> {
                // The address is set before Sync runs, so it is already in place when the
                // interactions use case is called.
                viewModel.policyUrl.value = "https://recipebook.example/policy"
                viewModel.interactionsUseCase.Sync()
            }

            MenuItemType.MENU_ITEM_ABOUT -> {
                // Unit is the value, so setting it is the whole signal.
                viewModel.closeScreen.value = Unit
            }

            // The questionnaire and diet plan items pass control to the view model's access
            // checks.
            MenuItemType.Menu_ITEM_DIET_QUESTIONARE -> {
                val logEvent = AnalyticsEvent.FILTER_RECIPES
                val filterData = emptyArray<FilterEnum>()
                viewModel.checkQuestionnaireAccess()
            }

            MenuItemType.MENU_ITEM_DIET_PLAN -> {
                val logEvent = AnalyticsEvent.FILTER_RECIPES
                val filterData = emptyArray<FilterEnum>()
                viewModel.checkDietPlanAccess()
            }

            MenuItemType.MENU_ITEM_USER_PLAN -> {
                viewModel.checkUserPlan()
            }

            MenuItemType.MENU_ITEM_SMART_LOGIN -> {
            }


         }

    }
}
