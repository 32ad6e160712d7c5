package app.subscription

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum
import com.oblevia.govegan.ui.subscription.loadPlans
import com.oblevia.govegan.ui.subscription.purchase
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.PremiumChain
import testsupport.Recorded
import testsupport.runFor
import testsupport.runUntil

/**
 * The premium jobs J13 (buy the subscription) and J14 (premium with ads), driven through the
 * subscription view model the way SubscriptionActivity drives it (loadPlans, purchase,
 * startSubscriptionFlow, SubscriptionStateObserver, the ads dialog's ObservePurchaseCoroutine), over
 * the billing and ads stand-ins; then the purchase-processing rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val recorded = Recorded()

    @Before fun nothingOwned() {
        BillingClient.clearPurchasesForTest()
        recorded.mark()
    }

    private fun activity() = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** The screen's start: the plan loaded, and the billing state observed for [owner]. */
    private fun openScreen(chain: PremiumChain, owner: ComponentActivity) {
        val viewModel = chain.viewModel
        runBlocking {
            viewModel.loadPlans()
            @Suppress("UNCHECKED_CAST")
            (SubscriptionStateObserver(viewModel, owner, null) as suspend CoroutineScope.() -> Any?)(this)
        }
        runUntil("the plan's product details") { viewModel.productDetails.value != null }
    }

    private fun purchase(productId: String, purchaseState: Int = 1): Purchase = Purchase(
        JSONObject().put("productId", productId).put("purchaseToken", "token-${UUID.randomUUID()}")
            .put("purchaseState", purchaseState).put("acknowledged", false).toString(),
        "signature",
    )

    private fun ok(code: Int = BillingClient.BillingResponseCode.OK) = BillingResult.newBuilder().setResponseCode(code).build()

    /** The purchase of [token] as Google Play (the stand-in) now holds it, or null. */
    private fun owned(chain: PremiumChain, token: String): Purchase? {
        var answer: List<Purchase>? = null
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        chain.billing.billingClient!!.queryPurchasesAsync(params) { _, purchases -> answer = purchases }
        runUntil("the owned purchases") { answer != null }
        return answer!!.firstOrNull { it.purchaseToken == token }
    }

    @Test fun j13ThePlanShowsItsPriceAndABuyThatPlayDoesNotCompleteLeavesTheUserUnpaid() {
        val chain = PremiumChain(app)
        val viewModel = chain.viewModel
        val activity = activity()
        openScreen(chain, activity)

        val details = viewModel.productDetails.value!!
        assertEquals("premium_subscribe_id", details.productId)
        val price = details.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0]
        assertEquals(BillingClient.STAND_IN_PRICE_MICROS, price.priceAmountMicros)
        assertTrue(price.formattedPrice.isNotEmpty())
        assertEquals(false, viewModel.purchaseWithAdsEnabled.value)

        runBlocking { viewModel.purchase(SubscriptionPurchaseOriginEnum.PREMIUM, activity) }
        assertEquals(listOf("PREMIUM"), recorded.events("PREMIUM_PURCHASE_CLICK").map { it.getString("PREMIUM_ORIGIN") })
        // Play answers the flow as cancelled: ProcessPurchases records it, and nothing else changes.
        runUntil("the unmade purchase is recorded") { "premium subscription purchase with error: 1" in recorded.errors() }
        runFor(200)
        assertEquals(false, viewModel.loading.value)
        assertTrue(chain.users.subscriptionUpdates.isEmpty())
        assertNull(chain.billing.premiumLiveData.value)
        assertNull(viewModel.refreshStarted.value)
        assertNull(viewModel.purchaseCompleted.value)
        assertNull(viewModel.purchaseFailed.value)
        assertTrue(recorded.events("PREMIUM_PURCHASE_CONFIRM").isEmpty())
    }

    @Test fun j13APurchaseTheTestSetsIsAcknowledgedThePremiumFlagWrittenAndTheRedirectSignalled() {
        val chain = PremiumChain(app)
        val viewModel = chain.viewModel
        openScreen(chain, activity())
        val purchase = purchase("premium_subscribe_id")
        BillingClient.addPurchaseForTest(BillingClient.ProductType.SUBS, purchase)

        chain.billing.onPurchasesUpdated(ok(), listOf(purchase))

        runUntil("the purchase is acknowledged") { owned(chain, purchase.purchaseToken)?.isAcknowledged == true }
        runUntil("the redirect by origin is signalled") { viewModel.refreshStarted.value != null }
        runUntil("the purchase is confirmed") { recorded.events("PREMIUM_PURCHASE_CONFIRM").size == 1 }
        assertEquals(listOf(true), chain.users.subscriptionUpdates)
        assertEquals(true, chain.billing.premiumLiveData.value)
    }

    @Test fun j13ABillingConnectionErrorIsReportedAsALoadError() {
        val chain = PremiumChain(app)
        val viewModel = chain.viewModel
        // A client that was closed cannot connect again (DEVELOPER_ERROR).
        chain.billing.billingClient!!.endConnection()

        runBlocking { viewModel.loadPlans() }

        runUntil("the load error") { viewModel.loadError.value != null }
        assertNull(viewModel.productDetails.value)
        assertTrue(recorded.errors().toString(), "billing connection error, code:5" in recorded.errors())
    }

    @Test fun j14PremiumWithAdsRunsTheRewardedAdPathAndGrantsNothingWhenNoAdLoads() {
        val chain = PremiumChain(app, remoteConfig = mapOf("premium_with_ads" to true))
        val viewModel = chain.viewModel
        openScreen(chain, activity())
        assertEquals(true, viewModel.purchaseWithAdsEnabled.value)

        // "Premium with ads" (PurchaseCallback kind 0) logs the click and asks for the ads dialog.
        viewModel.startSubscriptionFlow(SubscriptionPurchaseOriginEnum.PREMIUM_RECIPE)
        runUntil("the ads dialog is asked for") { viewModel.purchaseEvent.value != null }
        assertEquals(listOf("PREMIUM_RECIPE"), recorded.events("PREMIUM_PURCHASE_WITH_ADS_CLICK").map { it.getString("PREMIUM_ORIGIN") })

        // The dialog's positive button (SubscriptionBackHandler kind 3).
        viewModel.viewModelScope.launch { ObservePurchaseCoroutine(viewModel)() }

        runUntil("the rewarded ad's miss") { recorded.events("AD_MISSED_EVENT").isNotEmpty() }
        assertEquals(listOf("NULL_AD"), recorded.events("AD_MISSED_EVENT").map { it.getString("AD_MISS_ENUM") })
        runFor(200)
        assertTrue(chain.users.premiumWithAdsUpdates.isEmpty())
        assertTrue(chain.users.subscriptionUpdates.isEmpty())
    }

    @Test fun premiumWithAdsIsNotOfferedAnAdToAPremiumUser() {
        val chain = PremiumChain(app, remoteConfig = mapOf("premium_with_ads" to true))
        chain.users.premium = true
        val viewModel = chain.viewModel
        openScreen(chain, activity())

        viewModel.viewModelScope.launch { ObservePurchaseCoroutine(viewModel)() }

        runFor(500)
        assertTrue(recorded.events("AD_MISSED_EVENT").isEmpty())
    }

    @Test fun purchaseProcessingRules() {
        val chain = PremiumChain(app)
        val viewModel = chain.viewModel
        openScreen(chain, activity())

        // A purchase of another product is neither acknowledged nor premium.
        val other = purchase("other_product")
        BillingClient.addPurchaseForTest(BillingClient.ProductType.SUBS, other)
        chain.billing.onPurchasesUpdated(ok(), listOf(other))
        runUntil("the user's flag is written") { chain.users.subscriptionUpdates.isNotEmpty() }
        runFor(200)
        assertEquals(listOf(false), chain.users.subscriptionUpdates)
        assertFalse(owned(chain, other.purchaseToken)!!.isAcknowledged)
        assertNull(chain.billing.premiumLiveData.value)

        // A pending purchase (Play's purchaseState 4) is reported to the screen.
        chain.billing.onPurchasesUpdated(ok(), listOf(purchase("other_product", purchaseState = 4)))
        runUntil("the pending purchase") { viewModel.purchasePending.value != null }
        assertTrue("premium subscription purchase is pending" in recorded.errors())
        assertNull(viewModel.refreshStarted.value)

        // A subscription Play says is already owned makes the user premium.
        chain.billing.onPurchasesUpdated(ok(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED), null)
        runUntil("the redirect by origin is signalled") { viewModel.refreshStarted.value != null }
        assertTrue("premium subscription already owned" in recorded.errors())
    }
}
