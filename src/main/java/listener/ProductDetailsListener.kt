package listener

import app.billing.BillingManager
import app.dialog.ApiResult
import app.dialog.DataResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener

/**
 * The answer to BillingSetupCallback's product query (kind 1, the only kind built): [callback] gets
 * SUCCESS with the plan's product details (null when the list is empty), or BILLING_CONNECTION_ERROR
 * (logged) when the query failed.
 */
class ProductDetailsListener(
    private val kind: Int,
    private val manager: BillingManager,
    private val callback: Function1<Any?, Any?>,
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            callback.invoke(DataResult(ApiResult.SUCCESS, productDetailsList.firstOrNull()))
        } else {
            callback.invoke(DataResult(ApiResult.BILLING_CONNECTION_ERROR, null))
            manager.logError("product details query error, code:" + billingResult.responseCode)
        }
    }
}
