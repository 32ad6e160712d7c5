package app.deeplink

import analytics.impl
import analytics.processItemJob
import app.deeplink2.FilterQuery
import kotlinx.coroutines.withContext

// Does nothing unless the user check passes; otherwise logs the action and routes it by its source.
internal suspend fun dispatchAction(action: FilterQuery, viewModel: ScreenViewModel) {
    if (!viewModel.userUseCase.isLoggedIn()) return
    // Logged before routing, so an action whose routing does nothing is still recorded.
    processItemJob(viewModel.analyticsUseCase.impl, action)
    when (action.source) {
        AppRepository.FilterType.ID              -> viewModel.filtersLiveData.value = action.filters
        AppRepository.FilterType.OPTIONS         -> viewModel.checkQuestionnaireAccess()
        AppRepository.FilterType.RECIPES         -> viewModel.refreshRecipes()
        // A RECIPE action with a null label changes nothing and skips the interactions call.
        AppRepository.FilterType.RECIPE          -> action.label?.let {
            viewModel.recipeKeyLiveData.value = it; viewModel.interactionsUseCase.execute()
        }
        AppRepository.FilterType.DIET_PLAN ->  viewModel.checkDietPlanAccess()
        AppRepository.FilterType.PUBLIC_BOARDS ->  viewModel.checkUserPlan()
        // A null source (no destination) routes nowhere.
        else -> {}
    }
}
