package app.billing

class CheckBillingReady(
    val viewModel: BillingManager,
    val callback: ResultCallback,
) {
    suspend fun check() {
        viewModel.hasActiveSubscription(callback)
    }
}
