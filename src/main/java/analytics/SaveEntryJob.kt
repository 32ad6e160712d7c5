/*
 * Logs a TwelveWeeksChallengeSelectedEvent for the given DataResult, run through
 * PlanSuspendCalls.withDispatcher on the analytics session's dispatcher.
 */
package analytics

import app.analytics.AnalyticsSession
import app.analytics.TwelveWeeksChallengeSelectedEvent
import app.coroutines.PlanSuspendCalls
import app.data.repository.AnalyticsRepositoryImpl
import app.dialog.DataResult

internal suspend inline fun saveEntryJob(
    repository: AnalyticsUseCaseImpl,
    entry: DataResult<*>,
) {
    val analyticsRepository = repository.analyticsRepository
    // The casts require AnalyticsRepositoryImpl holding an AnalyticsSession; anything else throws
    // ClassCastException.
    val lifecycle = (analyticsRepository as AnalyticsRepositoryImpl).session as AnalyticsSession
    PlanSuspendCalls.withDispatcher(
        lifecycle.dispatcher, TwelveWeeksChallengeSelectedEvent(lifecycle, entry, null)
    )
}
