package app.billing

import app.dialog.ApiResult
import app.dialog.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Whether the user may unlock premium with ads: [callback] gets SUCCESS with true when neither the
 * user's premium flag nor Google Play has a subscription.
 */
class BillingConnectionCheck(
    val viewModel: BillingManager,
    val callback: ResultCallback,
) {
    suspend operator fun invoke() = check()

    suspend fun check() {
        viewModel.userRepository.hasActiveSubscription { hasSub ->
            CoroutineScope(viewModel.dispatcher).launch {
                CheckBillingReady(viewModel) { owned -> callback(DataResult(ApiResult.SUCCESS, !hasSub && owned == false)) }.check()
            }
        }
    }
}
