/*
 * Runs the premium screens end to end from Home under Robolectric, through the billing client's
 * test hooks, FirebaseDatabase and Remote Config defaults. setUp clears stored purchases, creates
 * and signs in a unique user, and writes that user's email node. subscriptionScreen reaches the
 * plan through Home's "Remove ads" row and waits for product details. Outcomes are read from
 * Recorded's events and errors, the database's premium nodes and the next started activity.
 * tearDown restores the XML Remote Config defaults that subscriptionScreen may override.
 */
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
import android.content.DialogInterface
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.junit.After
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import testsupport.ComposeTree.clickDescription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
@Config(qualifiers = "h2400dp")
class SubscriptionJobsTest {
    private val recorded = Recorded()

    @Before fun setUp() {
        // Purchases added by an earlier test would otherwise carry over into this one.
        BillingClient.clearPurchasesForTest()
        val email = "user-${UUID.randomUUID()}@example.com"
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret-1")
        // A signed-in user's node, as sign-in writes it.
        FirebaseDatabase.getInstance().getReference("users").child(FirebaseAuth.getInstance().uid!!).child("email").setValue(email)
        ComposeTree.holdInfiniteAnimations()
    }

    @After fun tearDown() {
        stopKoin(); ComposeTree.releaseInfiniteAnimations(); FirebaseAuth.getInstance().signOut()
        // Needed because subscriptionScreen(premiumWithAds = true) replaces the defaults with a
        // three-key map.
        Firebase.remoteConfig.setDefaultsAsync(com.oblevia.govegan.R.xml.remote_config_defaults)
    }

    /**
     * Each call builds an unacknowledged premium_subscribe_id purchase with a random token, so no
     * two purchases share one.
     */
    private fun purchase() = Purchase(
        JSONObject().put("productId", "premium_subscribe_id").put("purchaseToken", "token-${UUID.randomUUID()}")
            .put("purchaseState", 1).put("acknowledged", false).toString(), "signature",
    )

    /** Home's drawer row "Remove ads": the subscription screen, once the plan's price is shown. */
    private fun subscriptionScreen(premiumWithAds: Boolean = false): SubscriptionActivity {
        val home = FromStart.home()
        // Remote Config as the server would answer it (the stand-in's values are its defaults).
        if (premiumWithAds) Firebase.remoteConfig.setDefaultsAsync(mapOf("minimum_app_version" to 0, "ads_probability" to 0.5, "premium_with_ads" to true))
        clickText(home, "Remove ads")
        val screen = FromStart.next(home) as SubscriptionActivity
        // The screen is handed back only once product details have loaded, so callers can read the
        // price directly.
        await(what = "the plan's price") { ComposeTree.layout(screen.window.decorView); screen.viewModel.productDetails.value != null }
        return screen
    }

    @Test fun j13_subscribeFromHome_unpaidStaysOnThePlan() {
        val screen = subscriptionScreen()
        // Reads the first pricing phase of the first subscription offer; the !! and [0] throw if
        // the offer or phase list is missing or empty.
        val price = screen.viewModel.productDetails.value!!.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0]
        assertEquals(BillingClient.STAND_IN_PRICE_MICROS, price.priceAmountMicros)
        assertTrue(texts(screen).toString(), price.formattedPrice in texts(screen))
        clickText(screen, "Subscribe")
        // The billing flow ends in this recorded error, so no purchase is made.
        await(what = "the unmade purchase") { "premium subscription purchase with error: 1" in recorded.errors() }
        // Exactly one click event must be logged, with PREMIUM as its origin.
        assertEquals(listOf("PREMIUM"), recorded.events("PREMIUM_PURCHASE_CLICK").map { it.getString("PREMIUM_ORIGIN") })
        // Runs for a further 200 before checking that nothing completed late.
        runFor(200)
        assertNull(screen.viewModel.purchaseCompleted.value)
        assertTrue(recorded.events("PREMIUM_PURCHASE_CONFIRM").isEmpty())
    }

    @Test fun j13_aPurchaseTheTestSetsIsAcknowledgedAndRedirects() {
        val screen = subscriptionScreen()
        val purchase = purchase()
        BillingClient.addPurchaseForTest(BillingClient.ProductType.SUBS, purchase)
        // Google Play's answer to the billing flow, delivered to the app's listener.
        (screen.viewModel.inAppPurchaseUseCase as BillingManager).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(purchase))
        await(what = "the confirmed purchase") { recorded.events("PREMIUM_PURCHASE_CONFIRM").size == 1 }
        val uid = FirebaseAuth.getInstance().uid!!
        var premium: Any? = null
        // Each poll issues a new read; the listener stores the value, and the condition sees the
        // latest value that has arrived, until it equals true.
        await(what = "the premium flag") { FirebaseDatabase.getInstance().getReference("users").child(uid).child("premium").get().addOnSuccessListener { premium = it.value }; premium == true }
        assertEquals("com.oblevia.govegan.ui.home.HomeActivity", FromStart.started(screen).component!!.className)
    }

    @Test fun j14_premiumWithAds_runsTheRewardedAdPathAndGrantsNothing() {
        val screen = subscriptionScreen(premiumWithAds = true)
        clickText(screen, "I declare that I have a low income")
        // Waits for the ads dialog to show, then presses its positive button.
        await(what = "the ads dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await(what = "the rewarded ad's miss") { recorded.events("AD_MISSED_EVENT").isNotEmpty() }
        // Exactly one miss, with the reason NULL_AD.
        assertEquals(listOf("NULL_AD"), recorded.events("AD_MISSED_EVENT").map { it.getString("AD_MISS_ENUM") })
        val uid = FirebaseAuth.getInstance().uid!!
        runFor(200)
        // Reads the task's result directly after the wait; a null value means the premiumWithAds
        // node was never written.
        assertNull(FirebaseDatabase.getInstance().getReference("users/$uid/premiumWithAds").get().result?.value)
    }

    @Test fun j16_searchFromHome_runsAfterTheMissedInterstitial() {
        val home = FromStart.home()
        // Search is reached through its content description, not through visible text.
        clickDescription(home, "Search")
        val search = FromStart.next(home)
        await(what = "the missed interstitial and the results") {
            ComposeTree.layout(search.window.decorView)
            // Both the missed interstitial and the results must appear before the wait passes.
            recorded.events("AD_MISSED_EVENT").isNotEmpty() && "Banana Pancakes" in texts(search)
        }
    }
}
