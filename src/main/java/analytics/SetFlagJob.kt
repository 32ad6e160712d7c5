/*
 * Logs a RecipeSuggestClickEvent carrying the enabled flag, run on the analytics session's
 * dispatcher.
 */
package analytics

import app.analytics.AnalyticsSession
import app.analytics.RecipeSuggestClickEvent
import app.coroutines.PlanSuspendCalls
import app.data.repository.AnalyticsRepositoryImpl

internal suspend inline fun setFlagJob(repository: AnalyticsUseCaseImpl, enabled: Boolean) {
    val analyticsRepository = repository.analyticsRepository
    // Unchecked casts: other repository or session types throw ClassCastException.
    val lifecycle = (analyticsRepository as AnalyticsRepositoryImpl).session as AnalyticsSession
    PlanSuspendCalls.withDispatcher(
        lifecycle.dispatcher, RecipeSuggestClickEvent(lifecycle, enabled, null)
    )
}
