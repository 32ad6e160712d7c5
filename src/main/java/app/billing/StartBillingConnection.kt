package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The connection that goes on to query the plan's product details (ReconnectBillingCoroutine, setup
 * mode 1), as BillingManager.startBillingConnection starts it; [start] gives null when there is no
 * billing client.
 */
class StartBillingConnection(private val manager: BillingManager, private val callback: ResultCallback) {
    @Suppress("UNCHECKED_CAST")
    suspend fun start(): Unit? = coroutineScope {
        (ReconnectBillingCoroutine(manager, callback, null) as suspend CoroutineScope.() -> Unit?)(this)
    }
}
