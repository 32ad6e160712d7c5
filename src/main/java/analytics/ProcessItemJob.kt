/*
 * Turns a FilterQuery into a DeepLinkOpenEvent and runs it on the dispatcher of the analytics
 * session behind the repository.
 */
package analytics

import app.analytics.AnalyticsSession
import app.analytics.DeepLinkOpenEvent
import app.coroutines.PlanSuspendCalls
import app.data.repository.AnalyticsRepositoryImpl
import app.deeplink2.FilterQuery

internal suspend inline fun processItemJob(repository: AnalyticsUseCaseImpl, item: FilterQuery) {
    val analyticsRepository = repository.analyticsRepository
    // Fails with ClassCastException for other repository or session types.
    val lifecycle = (analyticsRepository as AnalyticsRepositoryImpl).session as AnalyticsSession
    PlanSuspendCalls.withDispatcher(
        lifecycle.dispatcher, DeepLinkOpenEvent(lifecycle, item, null)
    )
}
