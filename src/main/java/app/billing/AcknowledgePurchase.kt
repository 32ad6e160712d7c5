/*
 * Acknowledges one purchase through the billing library. It reads the token from the purchase's
 * original JSON, trying "token" first and then "purchaseToken", builds the acknowledge parameters,
 * and suspends until the library's listener completes the deferred.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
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

        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
        val completion = CompletableDeferred<BillingResult>()
        val listener = AcknowledgePurchaseResponseListener { completion.complete(it) }
        // Without a client the call returns before anything is sent or awaited.
        val client = viewModel.billingClient ?: return

        client.acknowledgePurchase(params, listener)
        completion.await()
    }
}
