/*
 * Runs toggleFavoriteJob for the recipe with the analytics implementation, on that
 * implementation's dispatcher, and suspends until it completes. Unlike FavoriteToggleLambda, it
 * publishes nothing to live data.
 */
package app.recipe

import analytics.AnalyticsUseCaseImpl
import analytics.toggleFavoriteJob
import com.oblevia.govegan.data.model.Recipe
import kotlinx.coroutines.withContext

internal class RecipeSyncLambda(
    private val recipe: Recipe,
    private val viewModel: RecipeViewModel,
) {
    suspend operator fun invoke() {
        val analytics = viewModel.analyticsUseCase as AnalyticsUseCaseImpl
        val job = suspend { toggleFavoriteJob(recipe, analytics) }
        withContext(analytics.dispatcher) { job() }
    }
}
