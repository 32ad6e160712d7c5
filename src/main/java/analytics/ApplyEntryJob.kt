/*
 * Records a PremiumSelectedEvent for the given DataResult, run on the analytics session's own
 * dispatcher.
 */
package analytics

import app.analytics.AnalyticsSession
import app.analytics.PremiumSelectedEvent
import app.coroutines.PlanSuspendCalls
import app.data.repository.AnalyticsRepositoryImpl
import app.dialog.DataResult

internal suspend inline fun applyEntryJob(
    repository: AnalyticsUseCaseImpl,
    entry: DataResult<*>,
) {
    val analyticsRepository = repository.analyticsRepository
    // Both casts throw ClassCastException unless the repository is AnalyticsRepositoryImpl holding
    // an AnalyticsSession.
    val lifecycle = (analyticsRepository as AnalyticsRepositoryImpl).session as AnalyticsSession
    PlanSuspendCalls.withDispatcher(
        lifecycle.dispatcher, PremiumSelectedEvent(lifecycle, entry, null)
    )
}
