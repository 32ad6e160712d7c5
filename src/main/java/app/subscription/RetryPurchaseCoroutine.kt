package app.subscription

import com.oblevia.govegan.ui.subscription.loadPlans

/** After a failed purchase (ViewStateObserver, at most four times): loads the plan again. */
class RetryPurchaseCoroutine(private val viewModel: SubscriptionViewModel) {
    suspend operator fun invoke() = viewModel.loadPlans()
}
