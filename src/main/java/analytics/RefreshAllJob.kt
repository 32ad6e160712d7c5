package analytics

import app.analytics.AnalyticsSession
import app.analytics.PremiumPurchaseConfirmEvent
import app.coroutines.PlanSuspendCalls
import app.data.repository.AnalyticsRepositoryImpl

internal suspend inline fun refreshAllJob(repository: AnalyticsUseCaseImpl) {
    val analyticsRepository = repository.analyticsRepository
    // Both casts are preconditions: any other repository or session type throws ClassCastException
    // here.
    val lifecycle = (analyticsRepository as AnalyticsRepositoryImpl).session as AnalyticsSession
    PlanSuspendCalls.withDispatcher(
        lifecycle.dispatcher, PremiumPurchaseConfirmEvent(lifecycle, null)
    )
}
