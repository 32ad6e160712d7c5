package app.billing

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.internal.play_billing.zzaf
import com.google.android.gms.internal.play_billing.zzb
import com.google.common.collect.ImmutableList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingManager(
    builder: BillingClientBuilder,
    val crashlytics: FirebaseCrashlytics,
    val userRepository: UserRepository,
) : InAppPurchaseUseCase, PurchasesUpdatedListener {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val pendingLiveData = MutableLiveData<Unit>()
    val premiumLiveData = MutableLiveData<Boolean?>()

    val billingClient: PlayBillingClient?
    val queryParams: ProductDetailsQuery
    val queryRequest: BillingParams

    init {
        val product = ProductBuilder()
            .setProductId("premium_subscribe_id")
            .setProductType("subs")
            .build()
        val products = ImmutableList.of(product)

        if (products.isEmpty()) throw IllegalArgumentException("Product list cannot be empty.")

        val productTypes = HashSet<String>()
        for (p in products) {
            val t = p.productType
            if (t != "play_pass_subs") productTypes.add(t)
        }
        if (productTypes.size > 1) throw IllegalArgumentException("All products should be of the same product type.")

        queryParams = ProductDetailsQuery(zzaf.zzj(products))
        queryRequest = BillingParams(BillingParams(3).apply { value = BillingClient.ProductType.SUBS })
        builder.listener = this

        if (builder.context == null) throw IllegalArgumentException("Please provide a valid Context.")
        if (builder.listener == null) throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        if (builder.pendingPurchases == null) throw IllegalArgumentException("Pending purchases for one-time products must be supported.")

        billingClient = if (builder.listener != null) {
            PlayBillingClient(builder.context, builder.listener)
        } else {
            PlayBillingClient(builder.context)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        CoroutineScope(dispatcher).launch {
            ProcessPurchases(billingResult, this@BillingManager, purchases).process()
        }
    }

    suspend fun startBillingConnection(callback: ResultCallback) {
        val client = withContext(dispatcher) {
            StartBillingConnection(this@BillingManager, callback).start()
        }
        if (client == null) {
            callback.invoke(DataResult(ApiResult.ERROR, null))
            logError("billing client is null: startBillingConnection")
        }
    }

    suspend fun hasActiveSubscription(callback: ResultCallback) {
        val client = billingClient ?: return
        val completion = CompletableDeferred<PurchasesResult>()
        val listener = BillingResponseListener(completion)
        val productType = queryRequest.value

        if (!client.isReady) {
            val result = BillingResults.SERVICE_DISCONNECTED
            client.eventLogger.log(2, 9, result)
            listener.onResponse(result, zzaf.zzk())
        } else if (TextUtils.isEmpty(productType)) {
            zzb.zzk("BillingClient", "Please provide a valid product type.")
            val result = BillingResults.INVALID_PRODUCT_TYPE
            client.eventLogger.log(50, 9, result)
            listener.onResponse(result, zzaf.zzk())
        } else if (client.executeWithTimeout(
                BillingRequestTask(client, productType, listener, 0),
                30000L,
                TimeoutTask(client, listener, 14),
                client.handler
            ) == null) {
            val result = client.timeoutResult
            client.eventLogger.log(25, 9, result)
            listener.onResponse(result, zzaf.zzk())
        }

        val response = completion.await()
        callback.invoke(!response.purchasesList.isEmpty())
    }

    fun logError(message: String) {
        crashlytics.recordException(RuntimeException(message))
    }
}
