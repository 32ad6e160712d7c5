/*
 * Handles one purchases update from the billing library. It checks the result code first, then
 * reads each purchase's original JSON for product ids. For the premium subscription it starts
 * acknowledgement and posts premium state, stores the subscription flag for every purchase, and
 * signals pending purchases.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ProcessPurchases(
    val billingResult: BillingResult,
    val model: BillingManager,
    val purchases: List<Purchase>?,
) {
    suspend fun process() {
        // An already-owned result sets premium to true even when the purchases list is null.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            model.premiumLiveData.postValue(true)
            model.logError("premium subscription already owned")
        }

        // OK, already-owned and not-owned are expected codes; any other code is only logged, and
        // processing continues.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK
            && billingResult.responseCode != BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
            && billingResult.responseCode != BillingClient.BillingResponseCode.ITEM_NOT_OWNED
        ) {
            model.logError("premium subscription purchase with error: ${billingResult.responseCode}")
        }

        if (purchases == null) return

        for (purchase in purchases) {
            val productIds = mutableListOf<String?>()
            val jsonObject = JSONObject(purchase.originalJson)

            when {
                // A productIds array is preferred over a single productId; when neither is present
                // the list stays empty and the purchase counts as not premium.
                jsonObject.has("productIds") -> {
                    val arr = jsonObject.optJSONArray("productIds")
                    if (arr != null) for (i in 0 until arr.length()) productIds.add(arr.optString(i))
                }
                jsonObject.has("productId") -> productIds.add(jsonObject.optString("productId"))
            }

            val premiumProductId = "premium_subscribe_id"
            if (productIds.any { it == premiumProductId }) {
                // Acknowledgement runs in its own coroutine, so premium is posted without waiting
                // for it.
                CoroutineScope(model.dispatcher).launch {
                    AcknowledgePurchase(purchase, model).acknowledge()
                }
                model.premiumLiveData.postValue(true)
            }

            // This runs once per purchase, so a later non-premium purchase in the same list stores
            // false.
            model.userRepository.updateSubscription(productIds.any { it == premiumProductId })

            // purchase state 4 marks a pending purchase
            if (jsonObject.optInt("purchaseState", 1) == 4) {
                model.pendingLiveData.postValue(Unit)
                model.logError("premium subscription purchase is pending")
            }
        }
    }
}
