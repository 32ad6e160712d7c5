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
 * The rules the premium jobs rest on, through the subscription view model as SubscriptionActivity
 * drives it over the billing and ads stand-ins: a billing connection error, no ad for a premium
 * user, and the processing of other, pending and owned purchases.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionRulesTest {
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
