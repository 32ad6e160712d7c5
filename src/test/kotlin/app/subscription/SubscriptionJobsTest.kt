package app.subscription

import android.app.Activity
import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.firebase.auth.FirebaseAuth
import com.oblevia.govegan.ui.subscription.SubscriptionActivity
import java.util.UUID
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeTree
import testsupport.ComposeTree.await
import testsupport.ComposeTree.clickText
import testsupport.ComposeTree.texts
import testsupport.FromStart
import testsupport.Recorded
import testsupport.runFor

/** The premium jobs J13, J14 and J16 from the program's start, over the billing (unpaid) and ads (no fill) stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SubscriptionJobsTest {
    private val recorded = Recorded()

    @Before fun setUp() {
        BillingClient.clearPurchasesForTest()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("user-${UUID.randomUUID()}@example.com", "secret-1")
        ComposeTree.holdInfiniteAnimations()
    }

    @After fun tearDown() { stopKoin(); ComposeTree.releaseInfiniteAnimations(); FirebaseAuth.getInstance().signOut() }

    /** Home's drawer row "Remove ads": the subscription screen, once the plan's price is shown. */
    private fun subscriptionScreen(): SubscriptionActivity {
        val home = FromStart.home()
        clickText(home, "Remove ads")
        val screen = FromStart.next(home) as SubscriptionActivity
        await(what = "the plan's price") { ComposeTree.layout(screen.window.decorView); screen.viewModel.productDetails.value != null }
        return screen
    }

    @Test fun j13_subscribeFromHome_unpaidStaysOnThePlan() {
        val screen = subscriptionScreen()
        val price = screen.viewModel.productDetails.value!!.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0]
        assertEquals(BillingClient.STAND_IN_PRICE_MICROS, price.priceAmountMicros)
        assertTrue(texts(screen).toString(), price.formattedPrice in texts(screen))
        clickText(screen, "Subscribe")
        await(what = "the unmade purchase") { "premium subscription purchase with error: 1" in recorded.errors() }
        assertEquals(listOf("PREMIUM"), recorded.events("PREMIUM_PURCHASE_CLICK").map { it.getString("PREMIUM_ORIGIN") })
        runFor(200)
        assertNull(screen.viewModel.purchaseCompleted.value)
        assertTrue(recorded.events("PREMIUM_PURCHASE_CONFIRM").isEmpty())
    }
}
