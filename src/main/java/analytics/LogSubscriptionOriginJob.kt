/*
 * Wraps the given SubscriptionPurchaseOriginEnum in a PremiumPurchaseWithAdsClickEvent and runs it
 * via PlanSuspendCalls.withDispatcher on the analytics session's dispatcher.
 */
package analytics

import app.analytics.AnalyticsSession
import app.analytics.PremiumPurchaseWithAdsClickEvent
import app.coroutines.PlanSuspendCalls
import app.data.repository.AnalyticsRepositoryImpl
import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum

internal suspend inline fun logSubscriptionOriginJob(
    repository: AnalyticsUseCaseImpl,
    origin: SubscriptionPurchaseOriginEnum,
) {
    val analyticsRepository = repository.analyticsRepository
    // Unchecked downcasts: a repository other than AnalyticsRepositoryImpl, or a session other
    // than AnalyticsSession, fails with ClassCastException.
    val lifecycle = (analyticsRepository as AnalyticsRepositoryImpl).session as AnalyticsSession
    PlanSuspendCalls.withDispatcher(
        lifecycle.dispatcher, PremiumPurchaseWithAdsClickEvent(lifecycle, origin, null)
    )
}
