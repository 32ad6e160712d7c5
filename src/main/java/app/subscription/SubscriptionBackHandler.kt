/*
 * Acts by kind. Kinds 0 to 2 need target to be a SubscriptionActivity and press back. Other kinds
 * need a SubscriptionViewModel and launch ObservePurchaseCoroutine in its viewModelScope. A
 * mismatched target throws ClassCastException.
 */
package app.subscription

import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.ui.subscription.SubscriptionActivity
import kotlinx.coroutines.launch

class SubscriptionBackHandler(
    private val kind: Int,
    private val target: Any,
    ) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0, 1, 2 -> (target as SubscriptionActivity).onBackPressed()
            else -> {
                val viewModel = target as SubscriptionViewModel
                viewModel.viewModelScope.launch {
                    ObservePurchaseCoroutine(viewModel)()
                }
            }
        }
    }
}
