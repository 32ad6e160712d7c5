/*
 * Turns a banner tap into one view-model action chosen by the banner's action, either setting a
 * LiveData value or starting an access or plan check. Then, whichever branch ran, it executes the
 * interactions use case and fires a BannerClickAction analytics event for the banner.
 */
package app.deeplink

import analytics.BannerClickAction
import analytics.impl
import com.oblevia.govegan.data.model.Banner
import com.oblevia.govegan.data.model.FilterEnum
import kotlinx.coroutines.withContext

internal suspend fun handleBannerClick(banner: Banner, viewModel: ScreenViewModel) {
    when (banner.action) {
        BannerAction.ROUTE      -> viewModel.recipeKeyLiveData.value = banner.actionKey
        BannerAction.URL        -> viewModel.urlLiveData.value = banner.actionKey
        BannerAction.RECIPES    -> viewModel.refreshSignal.value = Unit
        // Only the three listed keys map to their own filter; any other key falls back to
        // OVOLACTOVEGETARIAN, so "VEGAN" yields OVOLACTOVEGETARIAN.
        BannerAction.CATEGORIES -> viewModel.filterLiveData.value = when (banner.actionKey) {
            "LACTOVEGETARIAN" -> FilterEnum.LACTOVEGETARIAN
            "VEGETARIAN"      -> FilterEnum.VEGETARIAN
            "OVOVEGETARIAN"   -> FilterEnum.OVOVEGETARIAN
            else              -> FilterEnum.OVOLACTOVEGETARIAN
        }
        BannerAction.VIBE_CHECK -> viewModel.checkQuestionnaireAccess()
        BannerAction.DIET_PLAN -> viewModel.checkDietPlanAccess()
        BannerAction.PUBLIC_BOARDS   -> viewModel.checkUserPlan()
    }
    viewModel.interactionsUseCase.execute()
    BannerClickAction(viewModel.analyticsUseCase.impl, banner)()
}
