package analytics

import app.analytics.AnalyticsSession
import app.analytics.TelreToPurchaseNotificationEvent
import app.coroutines.PlanSuspendCalls
import app.data.repository.AnalyticsRepositoryImpl

/**
 * Runs TelreToPurchaseNotificationEvent on the session's dispatcher; the repository must be
 * AnalyticsRepositoryImpl holding an AnalyticsSession, or the casts throw.
 */
internal suspend inline fun syncAllJob(repository: AnalyticsUseCaseImpl) {
    val analyticsRepository = repository.analyticsRepository
    val lifecycle = (analyticsRepository as AnalyticsRepositoryImpl).session as AnalyticsSession
    PlanSuspendCalls.withDispatcher(
        lifecycle.dispatcher, TelreToPurchaseNotificationEvent(lifecycle, null)
    )
}
