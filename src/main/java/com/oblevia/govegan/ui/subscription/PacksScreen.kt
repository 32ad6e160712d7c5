package com.oblevia.govegan.ui.subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LiveData
import app.helpers.AppComposables
import app.subscription.PurchaseCallback
import app.subscription.PurchaseResultHandler
import app.subscription.SubscriptionBackHandler
import app.subscription.SubscriptionStateObserver
import app.subscription.SubscriptionViewModel
import app.ui.screens.ScaffoldScreens
import app.util.getSerializableExtra
import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The subscription screen of the plan that [SubscriptionActivity]'s origin buys, once Google Play has
 * answered with it: the 12-week challenge's (AppComposables.PurchaseScreen), the diet's (bc.z_2.z) or
 * premium's (ScaffoldScreens.ScaffoldScreen). Each has its back (SubscriptionBackHandler 1, 2, 0), its
 * purchase (PurchaseCallback 3, 5, 1) and, when Remote Config offers buying with ads, the low-income
 * declaration that leads to it (PurchaseCallback 2, 4, 0).
 */
@Composable
fun PacksScreen(viewModel: SubscriptionViewModel) {
    val activity = LocalContext.current as SubscriptionActivity
    val origin = activity.purchaseOrigin()
    val details by viewModel.productDetails.observeAsState()
    val withAds by viewModel.purchaseWithAdsEnabled.observeAsState(false)
    val product = details
    when {
        origin == SubscriptionPurchaseOriginEnum.VEGAN_CHALLENGE -> AppComposables.PurchaseScreen(
            Modifier, product != null, withAds, PurchaseCallback(2, activity, origin), ChallengePlanEnum.TWELVE_WEEKS,
            SubscriptionBackHandler(1, activity), PurchaseCallback(3, activity, origin), product, currentComposer, 0,
        )
        product == null -> {}
        origin == SubscriptionPurchaseOriginEnum.VEGAN_DIET -> bc.z_2.z(
            Modifier, true, withAds, SubscriptionBackHandler(2, activity), PurchaseCallback(5, activity, origin), PurchaseCallback(4, activity, origin),
            product, currentComposer, 0,
        )
        else -> ScaffoldScreens.ScaffoldScreen(
            Modifier, true, withAds, SubscriptionBackHandler(0, activity), PurchaseCallback(1, activity, origin), PurchaseCallback(0, activity, origin),
            product, currentComposer, 0,
        )
    }
}

/** The origin SubscriptionActivity was opened with (PURCHASE_ORIGIN); the premium plan without one. */
fun SubscriptionActivity.purchaseOrigin(): SubscriptionPurchaseOriginEnum =
    getSerializableExtra("PURCHASE_ORIGIN", SubscriptionPurchaseOriginEnum::class.java) ?: SubscriptionPurchaseOriginEnum.PREMIUM

/**
 * Binds the screen to the billing state and to the view model's events while [activity] lives:
 * a processed or pending purchase (SubscriptionStateObserver), then PurchaseResultHandler's answers
 * (the redirect after a purchase, the messages, the sign-in prompt, the ads dialog).
 */
@Suppress("UNCHECKED_CAST")
suspend fun SubscriptionViewModel.observeSubscriptionState(activity: SubscriptionActivity) {
    coroutineScope { (SubscriptionStateObserver(this@observeSubscriptionState, activity, null) as suspend CoroutineScope.() -> Any?)(this) }
    val events: List<LiveData<Unit>> = listOf(refreshStarted, purchaseFailed, loadError, signInRequired, purchasePending, purchaseEvent)
    events.forEachIndexed { kind, event ->
        val handler = PurchaseResultHandler(kind, activity)
        event.observe(activity) { handler(it) }
    }
}
