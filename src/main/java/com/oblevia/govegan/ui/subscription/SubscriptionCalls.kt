package com.oblevia.govegan.ui.subscription

import analytics.AnalyticsUseCaseImpl
import analytics.PurchaseOriginAction
import android.app.Activity
import app.billing.BillingManager
import app.config.FetchPremiumWithAdsFlag
import app.config.RemoteConfigSource
import app.dialog.ApiResult
import app.dialog.DataResult
import app.subscription.SubscriptionViewModel
import app.subscription.ViewStateObserver
import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum
import kotlinx.coroutines.withContext

// The subscription screen's work, as SubscriptionActivity asks its view model for it.

/**
 * Loads the plan: whether "premium with ads" is offered (Remote Config premium_with_ads), then the
 * billing connection and the product details of premium_subscribe_id, which ViewStateObserver's
 * plan branch hands to the screen (or reports as a load error).
 */
suspend fun SubscriptionViewModel.loadPlans() {
    val config = configUseCase as RemoteConfigSource
    val fetch = FetchPremiumWithAdsFlag(config)
    purchaseWithAdsEnabled.postValue(withContext(config.dispatcher) { fetch() })
    (inAppPurchaseUseCase as BillingManager).startBillingConnection(ViewStateObserver(4, this))
}

/**
 * Buys the plan for [origin]: a signed-out user is asked to sign in first; otherwise
 * PREMIUM_PURCHASE_CLICK is logged and Google Play's purchase screen started over [activity]. A
 * failed start is reported; the purchase itself comes back through BillingManager.onPurchasesUpdated.
 */
suspend fun SubscriptionViewModel.purchase(origin: SubscriptionPurchaseOriginEnum, activity: Activity) {
    if (!userUseCase.isLoggedIn()) {
        signInRequired.postValue(Unit)
        return
    }
    PurchaseOriginAction(analyticsUseCase as AnalyticsUseCaseImpl, origin)()
    val details = productDetails.value
    if (details == null) {
        loadError.postValue(Unit)
        return
    }
    loading.postValue(true)
    (inAppPurchaseUseCase as BillingManager).launchBillingFlow(activity, details) { result ->
        loading.postValue(false)
        if ((result as DataResult<*>).apiResult == ApiResult.ERROR) purchaseFailed.postValue(Unit)
    }
}
