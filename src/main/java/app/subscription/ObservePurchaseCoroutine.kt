/*
 * On the billing manager's dispatcher, runs BillingConnectionCheck with a kind 2
 * ViewStateObserver, which launches CheckPurchaseStatusCoroutine when the result data it receives
 * is true.
 */
package app.subscription

import app.billing.BillingConnectionCheck
import app.billing.BillingManager
import kotlinx.coroutines.withContext

class ObservePurchaseCoroutine(private val viewModel: SubscriptionViewModel) {

    suspend operator fun invoke() {
        val billingManager = viewModel.inAppPurchaseUseCase as BillingManager
        withContext(billingManager.dispatcher) {
            BillingConnectionCheck(
                billingManager,
                ViewStateObserver(2, viewModel)
            )()
        }
    }
}
