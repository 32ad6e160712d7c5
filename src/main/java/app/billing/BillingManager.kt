/*
 * Owns the app's billing client and routes its results. The constructor registers this object as
 * the purchases listener and builds the client, along with fixed queries for the single premium
 * subscription. Each purchase update goes to ProcessPurchases on the IO dispatcher, which posts to
 * the LiveData fields here. hasActiveSubscription and launchBillingFlow report through
 * ResultCallback, and failures are recorded in Crashlytics through logError.
 */
package app.billing

import android.app.Activity
import android.text.TextUtils
import app.dialog.ApiResult
import app.dialog.DataResult
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingManager(
    builder: BillingClient.Builder,
    val crashlytics: FirebaseCrashlytics,
    val userRepository: UserRepository,
) : InAppPurchaseUseCase, PurchasesUpdatedListener {

    /**
     * Every coroutine the billing classes start runs here: purchase processing, acknowledgement,
     * the connection start and the subscription check.
     */
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val pendingLiveData = MutableLiveData<Unit>()
    /** The same pending-purchase signal, under the name the subscription screen's observer reads. */
    @JvmField val pendingPurchaseLiveData = pendingLiveData
    /**
     * Has no value until ProcessPurchases posts true for an owned or already-owned premium
     * subscription; postValue lets background coroutines set it.
     */
    @JvmField val premiumLiveData = MutableLiveData<Boolean?>()

    /**
     * Nullable by type, though init assigns the built client; each caller still returns or reports
     * an error when it is null.
     */
    @JvmField val billingClient: BillingClient?
    @JvmField val queryParams: QueryProductDetailsParams
    /**
     * Asks for subscription purchases only and is reused for every hasActiveSubscription query.
     */
    val queryRequest: QueryPurchasesParams

    init {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId("premium_subscribe_id")
            .setProductType("subs")
            .build()
        val products = ImmutableList.of(product)

        if (products.isEmpty()) throw IllegalArgumentException("Product list cannot be empty.")

        queryParams = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        queryRequest = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        // The listener has to be set before build(), so that purchases the client reports reach
        // onPurchasesUpdated.
        builder.setListener(this)

        billingClient = builder.build()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Processing runs in a new coroutine on the IO dispatcher, so this callback returns
        // without waiting for it.
        CoroutineScope(dispatcher).launch {
            ProcessPurchases(billingResult, this@BillingManager, purchases).process()
        }
    }

    suspend fun startBillingConnection(callback: ResultCallback) {
        val client = withContext(dispatcher) {
            StartBillingConnection(this@BillingManager, callback).start()
        }
        // A null result from StartBillingConnection means no client; it is reported as ERROR with
        // null data and then logged.
        if (client == null) {
            callback.invoke(DataResult(ApiResult.ERROR, null))
            logError("billing client is null: startBillingConnection")
        }
    }

    /**
     * Suspends until Play answers the purchases query, then passes true to the callback when the
     * list is not empty: one purchase gives true, none gives false. Without a client it returns
     * with no callback.
     */
    suspend fun hasActiveSubscription(callback: ResultCallback) {
        val client = billingClient ?: return
        val completion = CompletableDeferred<PurchasesResult>()
        val listener = PurchasesResponseListener { result, purchases ->
            completion.complete(PurchasesResult(result, purchases))
        }

        client.queryPurchasesAsync(queryRequest, listener)

        val response = completion.await()
        callback.invoke(!response.purchasesList.isEmpty())
    }

    /**
     * Each message is recorded as a non-fatal RuntimeException, so it carries a stack trace from
     * the caller.
     */
    fun logError(message: String) {
        crashlytics.recordException(RuntimeException(message))
    }

    /**
     * Buys the first offer of [productDetails], as LaunchBillingFlowCoroutine does, through the
     * library's launchBillingFlow. [callback] gets SUCCESS when the purchase screen was launched,
     * CANCELLED when the user cancelled, ERROR (logged) otherwise or without a client; without an
     * offer nothing is called. The purchase itself arrives in onPurchasesUpdated.
     */
    fun launchBillingFlow(activity: Activity, productDetails: ProductDetails, callback: ResultCallback) {
        val offer = productDetails.subscriptionOfferDetails?.firstOrNull() ?: return
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(offer.offerToken)
            .build()
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(ImmutableList.of(productParams)).build()
        val client = billingClient
        if (client == null) {
            callback.invoke(DataResult(ApiResult.ERROR, Unit))
            logError("billing client is null - launchBillingFlow")
            return
        }
        val result = client.launchBillingFlow(activity, params)
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> callback.invoke(DataResult(ApiResult.SUCCESS, Unit))
            BillingClient.BillingResponseCode.USER_CANCELED -> callback.invoke(DataResult(ApiResult.CANCELLED, Unit))
            else -> {
                callback.invoke(DataResult(ApiResult.ERROR, Unit))
                // The response code goes into the message so that different failures can be told
                // apart.
                logError("billing flow error. Code: ${result.responseCode}")
            }
        }
    }
}
