/*
 * Runs a PremiumPurchaseConfirmEvent on the analytics session's dispatcher, either directly
 * through the inline refreshAllJob or through a RefreshAllJob instance bound to one repository.
 */
package analytics

import app.analytics.AnalyticsSession
import app.analytics.PremiumPurchaseConfirmEvent
import app.coroutines.PlanSuspendCalls
import app.data.repository.AnalyticsRepositoryImpl

internal suspend inline fun refreshAllJob(repository: AnalyticsUseCaseImpl) {
    val analyticsRepository = repository.analyticsRepository
    val lifecycle = (analyticsRepository as AnalyticsRepositoryImpl).session as AnalyticsSession
    PlanSuspendCalls.withDispatcher(
        lifecycle.dispatcher, PremiumPurchaseConfirmEvent(lifecycle, null)
    )
}

/** [refreshAllJob] (PREMIUM_PURCHASE_CONFIRM) under the class name app/subscription/ResetSubscriptionCoroutine.kt calls. */
class RefreshAllJob(private val repository: AnalyticsUseCaseImpl) {
    /**
     * Calling an instance as job() inlines refreshAllJob here with the repository fixed at
     * construction.
     */
    suspend operator fun invoke() = refreshAllJob(repository)
}
