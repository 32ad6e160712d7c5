package com.oblevia.govegan.ui.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import app.subscription.PurchaseCallback
import app.subscription.PurchaseResultHandler
import app.subscription.SubscriptionBackHandler
import app.subscription.SubscriptionStateObserver
import app.subscription.SubscriptionViewModel
import app.util.getSerializableExtra
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The subscription screen: what the plan bought from [SubscriptionActivity]'s origin gives, its
 * price once Google Play has answered, the button that buys it and, when Remote Config offers it,
 * "premium with ads".
 */
@Composable
fun PacksScreen(viewModel: SubscriptionViewModel) {
    val activity = LocalContext.current as SubscriptionActivity
    val origin = activity.purchaseOrigin()
    val details by viewModel.productDetails.observeAsState()
    val withAds by viewModel.purchaseWithAdsEnabled.observeAsState(false)
    val price = details?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
    val margin = dimensionResource(R.dimen.large_margin)
    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(margin),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small_margin)),
        ) {
            IconButton(onClick = SubscriptionBackHandler(0, activity)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back_button_description))
            }
            val (title, copy) = when (origin) {
                SubscriptionPurchaseOriginEnum.VEGAN_DIET -> R.string.purchase_vegan_diet to R.string.purchase_vegan_diet_copy
                SubscriptionPurchaseOriginEnum.VEGAN_CHALLENGE ->
                    R.string.purchase_vegan_challenge_twelve_weeks to R.string.purchase_vegan_challenge_twelve_weeks_copy
                else -> R.string.purchase_premium_title to R.string.purchase_premium_what
            }
            Text(stringResource(title).uppercase(Locale.ROOT), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(copy), style = MaterialTheme.typography.bodyLarge)
            Text(stringResource(R.string.purchase_premium_benefits_label), style = MaterialTheme.typography.titleMedium)
            for (benefit in listOf(
                R.string.purchase_premium_benefit_one, R.string.purchase_premium_benefit_two,
                R.string.purchase_premium_benefit_three, R.string.purchase_premium_benefit_four,
                R.string.purchase_premium_benefit_five,
            )) {
                Text("• " + stringResource(benefit), style = MaterialTheme.typography.bodyMedium)
            }
            if (price != null) {
                Text(price.formattedPrice, style = MaterialTheme.typography.headlineMedium)
            }
            Button(onClick = PurchaseCallback(1, activity, origin), Modifier.fillMaxWidth(), enabled = details != null) {
                Text(stringResource(R.string.purchase_premium_button))
            }
            if (withAds) {
                OutlinedButton(onClick = PurchaseCallback(0, activity, origin), Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.purchase_by_ads_dialog_title))
                }
            }
        }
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
