/*
 * Turns billing and purchase callbacks into view model updates, with the constructor's kind fixing
 * how the value is read. invoke treats kind 0 values as a Boolean and ignores the value for kind
 * 1. Anything else goes to onStateChanged as a DataResult, which reacts to the result's data or
 * apiResult and may launch another coroutine in viewModelScope.
 */
package app.subscription

import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import app.dialog.ApiResult
import app.dialog.DataResult
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.launch

class ViewStateObserver(
    private val kind: Int,
    private val viewModel: SubscriptionViewModel,
    ) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Boolean value throws here. True launches
                // ResetSubscriptionCoroutine, and false calls j on purchaseCompleted with true.
                if (p1 as Boolean) {
                    viewModel.viewModelScope.launch {
                        ResetSubscriptionCoroutine(viewModel)()
                    }
                } else {
                    viewModel.purchaseCompleted.j(true)
                }
            }
            1 -> viewModel.purchaseEvent.j(Unit)
            else -> onStateChanged(p1 as DataResult<*>)
        }
    }

    fun onStateChanged(result: DataResult<*>) {
        when (kind) {
            2 -> {
                // False data does nothing, and a non-Boolean data value throws.
                if (result.data as Boolean) {
                    viewModel.viewModelScope.launch {
                        CheckPurchaseStatusCoroutine(viewModel)()
                    }
                }
            }
            3 -> {
                if (result.apiResult == ApiResult.SUCCESS) {
                    viewModel.purchaseCompleted.j(true)
                }
                // Runs for every apiResult, while purchaseCompleted is reached only on SUCCESS.
                viewModel.loading.j(false)
            }
            else -> {
                // Any apiResult not listed below is ignored, leaving loading as it was.
                when (result.apiResult) {
                    ApiResult.SUCCESS -> {
                        // A SUCCESS carrying no product is handled like an error. When a product
                        // is present, loading is left unchanged here.
                        val product = result.data as ProductDetails?
                        if (product != null) {
                            viewModel.productDetails.j(product)
                        } else {
                            viewModel.loading.j(false)
                            viewModel.loadError.j(Unit)
                        }
                    }
                    ApiResult.BILLING_CONNECTION_ERROR, ApiResult.ERROR -> {
                        viewModel.loading.j(false)
                        viewModel.loadError.j(Unit)
                    }
                    ApiResult.PURCHASE_ERROR -> {
                        viewModel.loading.j(false)
                        // Retries up to four times, then logs the failure
                        if (viewModel.stateIndex <= 3) {
                            // With stateIndex at 3 the check passes and it becomes 4 here, so the
                            // next PURCHASE_ERROR logs instead of retrying.
                            viewModel.stateIndex++
                            viewModel.viewModelScope.launch {
                                RetryPurchaseCoroutine(viewModel)()
                            }
                        } else {
                            val billingManager = viewModel.inAppPurchaseUseCase as BillingManager
                            billingManager.logError("maximum number of retries")
                        }
                    }
                    ApiResult.PURCHASE_ACKNOWLEDGE -> {
                        viewModel.loading.j(false)
                        viewModel.purchaseAcknowledged.j(Unit)
                    }
                    else -> {}
                }
            }
        }
    }
}
