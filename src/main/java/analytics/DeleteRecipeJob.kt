/*
 * Logs a RecipeReferenceClickEvent for a recipe through PlanSuspendCalls.withDispatcher on the
 * analytics session's dispatcher; the recipe is only passed into the event.
 */
package analytics

import app.analytics.AnalyticsSession
import app.analytics.RecipeReferenceClickEvent
import app.coroutines.PlanSuspendCalls
import app.data.repository.AnalyticsRepositoryImpl
import com.oblevia.govegan.data.model.Recipe

internal suspend inline fun deleteRecipeJob(
    recipe: Recipe,
    repository: AnalyticsUseCaseImpl,
) {
    val analyticsRepository = repository.analyticsRepository
    // Throws ClassCastException if the repository or its session has another type.
    val lifecycle = (analyticsRepository as AnalyticsRepositoryImpl).session as AnalyticsSession
    PlanSuspendCalls.withDispatcher(
        lifecycle.dispatcher, RecipeReferenceClickEvent(lifecycle, recipe, null)
    )
}
