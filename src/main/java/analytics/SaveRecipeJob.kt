/*
 * Logs a RecipeDetailsOpenEvent for the recipe on the analytics session's dispatcher; the recipe
 * itself is not stored here.
 */
package analytics

import app.analytics.AnalyticsSession
import app.analytics.RecipeDetailsOpenEvent
import app.coroutines.PlanSuspendCalls
import app.data.repository.AnalyticsRepositoryImpl
import com.oblevia.govegan.data.model.Recipe

internal suspend inline fun saveRecipeJob(
    recipe: Recipe,
    repository: AnalyticsUseCaseImpl,
) {
    val analyticsRepository = repository.analyticsRepository
    // Any other repository or session type throws ClassCastException.
    val lifecycle = (analyticsRepository as AnalyticsRepositoryImpl).session as AnalyticsSession
    PlanSuspendCalls.withDispatcher(
        lifecycle.dispatcher, RecipeDetailsOpenEvent(lifecycle, recipe, null)
    )
}
