/*
 * Asks whether recipes need reloading. It then either loads them through a ResultHandler or
 * signals that refresh is finished. In both cases the decision is recorded as an analytics flag.
 */
package app.deeplink

import app.dialog.DataResult

class RefreshDataAction(private val viewModel: HomeViewModel)
{
    suspend fun invoke()
    {
        val needsRefresh = (viewModel.userUseCase.fetchRefreshRequired() as DataResult<*>).data as Boolean

        if(needsRefresh) {
            viewModel.recipesUseCase.loadRecipes(ResultHandler(viewModel))
        }
        else {
            viewModel.refreshFinished.value = Unit
        }

        viewModel.analyticsUseCase.setFlag(needsRefresh)
    }
}
