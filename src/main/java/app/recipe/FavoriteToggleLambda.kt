/*
 * Publishes the recipe to the view model's shareLiveData first, then runs a FavoriteToggleAction
 * for it on the analytics implementation's dispatcher, suspending until that action finishes.
 */
package app.recipe

import analytics.AnalyticsUseCaseImpl
import analytics.FavoriteToggleAction
import com.oblevia.govegan.data.model.Recipe
import kotlinx.coroutines.withContext

internal class FavoriteToggleLambda(
    private val recipe: Recipe,
    private val viewModel: RecipeViewModel,
) {
    suspend fun invoke() {
        viewModel.shareLiveData.value = recipe
        val it = viewModel.analyticsUseCase as AnalyticsUseCaseImpl
        val action = FavoriteToggleAction(recipe, it)
        withContext(it.dispatcher) { action() }
    }
}
