package analytics

import app.analytics.AnalyticsSession
import app.analytics.QuariRoOpenEvent
import app.coroutines.PlanSuspendCalls
import app.data.repository.AnalyticsRepositoryImpl

/**
 * Dispatches QuariRoOpenEvent on the session dispatcher and clears nothing itself; the casts
 * throw for other implementations.
 */
internal suspend inline fun resetDataJob(repository: AnalyticsUseCaseImpl) {
    val analyticsRepository = repository.analyticsRepository
    val lifecycle = (analyticsRepository as AnalyticsRepositoryImpl).session as AnalyticsSession
    PlanSuspendCalls.withDispatcher(
        lifecycle.dispatcher, QuariRoOpenEvent(lifecycle, null)
    )
}
