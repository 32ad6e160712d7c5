package app.subscription

import analytics.AnalyticsUseCaseImpl
import analytics.logSubscriptionOriginJob
import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * "Premium with ads" chosen on the subscription screen (SubscriptionViewModel.startSubscriptionFlow):
 * logs PREMIUM_PURCHASE_WITH_ADS_CLICK with the origin, then the screen offers the ads dialog
 * (ViewStateObserver kind 1, purchaseEvent).
 */
class StartSubscriptionFlow(
    private val viewModel: SubscriptionViewModel,
    private val origin: SubscriptionPurchaseOriginEnum,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        logSubscriptionOriginJob(viewModel.analyticsUseCase as AnalyticsUseCaseImpl, origin)
        ViewStateObserver(1, viewModel).invoke(Unit)
    }
}
