package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BillingConnectionCheck(
    val viewModel: BillingManager,
    val callback: ResultCallback,
) {
    suspend fun check() {
        viewModel.userRepository.hasActiveSubscription { hasSub ->
            CoroutineScope(viewModel.dispatcher).launch {
                CheckBillingReady(viewModel, callback).check()
            }
        }
    }
}
