/*
 * Starts a purchase for the stored origin when invoked: kinds 0, 2 and 4 go through the activity
 * view model's startSubscriptionFlow, and any other kind goes through
 * SubscriptionActivity.startPurchase.
 */
package app.subscription

import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum
import com.oblevia.govegan.ui.subscription.SubscriptionActivity

class PurchaseCallback(
    private val kind: Int,
    private val activity: SubscriptionActivity,
    private val origin: SubscriptionPurchaseOriginEnum,
    ) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0, 2, 4 -> {
                activity.viewModel.startSubscriptionFlow(origin)
            }
            else -> {
                SubscriptionActivity.startPurchase(activity, origin)
            }
        }
    }
}
