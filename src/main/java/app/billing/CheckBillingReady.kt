package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CheckBillingReady(
    val viewModel: BillingManager,
    val callback: ResultCallback,
) : suspend (CoroutineScope) -> Unit {
    /** The form BillingSetupCallback launches after a successful setup (a coroutine body, no continuation kept). */
    constructor(viewModel: BillingManager, callback: ResultCallback, continuation: Continuation<*>?) : this(viewModel, callback)

    override suspend fun invoke(scope: CoroutineScope) = check()

    suspend fun check() {
        viewModel.hasActiveSubscription(callback)
    }
}
