package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzb
import kotlinx.coroutines.CompletableDeferred
import org.json.JSONObject

class AcknowledgePurchase(
    val purchase: Purchase,
    val viewModel: BillingManager,
) {
    suspend fun acknowledge() {
        val json = JSONObject(purchase.originalJson)
        val token = json.optString("token",
            json.optString("purchaseToken"))
            ?: throw IllegalArgumentException("Purchase token must be set")

        val params = BillingParams(2)
        params.value = token
        val completion = CompletableDeferred<BillingResult>()
        val listener = BillingResponseListener(completion)
        val client = viewModel.billingClient ?: return

        if (!client.isReady) {
            val result = BillingResults.SERVICE_DISCONNECTED
            client.eventLogger.log(2, 3, result)
            completion.complete(result)
        } else if (token.isEmpty()) {
            zzb.zzk("BillingClient", "Please provide a valid purchase token.")
            val result = BillingResults.DEVELOPER_ERROR
            client.eventLogger.log(26, 3, result)
            completion.complete(result)
        } else if (!client.supportsAcknowledge) {
            val result = BillingResults.FEATURE_NOT_SUPPORTED
            client.eventLogger.log(27, 3, result)
            completion.complete(result)
        } else if (client.executeWithTimeout(
                BillingRequestTask(client, params, listener, 2),
                30000L,
                TimeoutTask(client, listener, 12),
                client.handler
            ) == null) {
            val result = client.timeoutResult
            client.eventLogger.log(25, 3, result)
            completion.complete(result)
        }
        completion.await()
    }
}
