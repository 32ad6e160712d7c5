// Pending: belongs in src/test/kotlin/com/oblevia/govegan/ui/subscription/ once BaseActivity (which
// needs app.recipe.RecipeViewModel), HomeActivity and QuestionnaireActivity compile. It passed with
// scratch versions of those three activities (BaseActivity without the app-wide view model, Home and
// Questionnaire as empty BaseActivity subclasses with Home's openPremium/openPremiumRecipe).
package com.oblevia.govegan.ui.subscription

import android.content.DialogInterface
import android.app.Application
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.subscription.SubscriptionViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.QuestionnaireType
import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum
import com.oblevia.govegan.ui.home.HomeActivity
import com.oblevia.govegan.ui.questionnaire.QuestionnaireActivity
import java.util.UUID
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.PremiumChain
import testsupport.Recorded
import testsupport.runFor
import testsupport.runUntil

/**
 * J13 and J14 from the subscription screen as a user reaches it (SubscriptionActivity with its
 * PURCHASE_ORIGIN, its view model from Koin, PacksScreen): the plan's price, a buy that Google Play
 * does not complete, the purchase a test sets and the redirect by origin, a billing connection error,
 * and "premium with ads" to the rewarded ad.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val recorded = Recorded()

    @Before fun nothingOwned() {
        BillingClient.clearPurchasesForTest()
        recorded.mark()
    }

    @After fun stop() {
        stopKoin()
    }

    private fun open(chain: PremiumChain, origin: SubscriptionPurchaseOriginEnum): SubscriptionActivity {
        startKoin {
            modules(module {
                viewModel { SubscriptionViewModel(chain.viewModel.userUseCase, chain.billing, chain.config, chain.analytics, chain.ads) }
            })
        }
        val intent = Intent(app, SubscriptionActivity::class.java)
            .putExtra("PURCHASE_ORIGIN", origin as Parcelable)
            .putExtra("REDIRECT_RECIPE", "recipe-7")
        return Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
    }

    private fun nodes(view: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            out += node
            node.children.forEach { collect(it) }
        }
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) out += nodes(view.getChildAt(i))
        return out
    }

    private fun SubscriptionActivity.texts(): List<String> =
        nodes(window.decorView).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() }

    private fun SubscriptionActivity.click(text: String) {
        var node: SemanticsNode? = nodes(window.decorView)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun purchase(): Purchase = Purchase(
        JSONObject().put("productId", "premium_subscribe_id").put("purchaseToken", "token-${UUID.randomUUID()}")
            .put("acknowledged", false).toString(),
        "signature",
    )

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    @Test fun j13BuyingThePremiumRecipePlan() {
        val chain = PremiumChain(app)
        val activity = open(chain, SubscriptionPurchaseOriginEnum.PREMIUM_RECIPE)
        val subscribe = activity.getString(R.string.purchase_premium_button)
        runUntil("the plan's price is shown") { activity.texts().any { it.contains("9.99") } }
        assertTrue(activity.getString(R.string.purchase_premium_title).uppercase() in activity.texts())
        assertFalse(activity.getString(R.string.purchase_by_ads_dialog_title) in activity.texts())

        // Google Play answers the flow as not bought: the screen stays, unpaid.
        activity.click(subscribe)
        runUntil("the unmade purchase is recorded") { "premium subscription purchase with error: 1" in recorded.errors() }
        runFor(200)
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertTrue(chain.users.subscriptionUpdates.isEmpty())
        assertEquals(listOf("PREMIUM_RECIPE"), recorded.events("PREMIUM_PURCHASE_CLICK").map { it.getString("PREMIUM_ORIGIN") })

        // The purchase a test sets: acknowledged, the premium flag written, back to the recipe.
        val purchase = purchase()
        BillingClient.addPurchaseForTest(BillingClient.ProductType.SUBS, purchase)
        chain.billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), listOf(purchase))
        runUntil("the redirect") { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertEquals("recipe-7", next.getStringExtra("REDIRECT_RECIPE"))
        assertEquals(listOf(true), chain.users.subscriptionUpdates)
        runUntil("the purchase is confirmed") { recorded.events("PREMIUM_PURCHASE_CONFIRM").size == 1 }
    }

    @Test fun j13ADietPurchaseGoesOnToTheQuestionnaire() {
        val chain = PremiumChain(app)
        val activity = open(chain, SubscriptionPurchaseOriginEnum.VEGAN_DIET)
        runUntil("the plan is shown") { activity.getString(R.string.purchase_vegan_diet).uppercase() in activity.texts() }

        chain.billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED), null)

        runUntil("the redirect") { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(QuestionnaireActivity::class.java.name, next.component!!.className)
        assertEquals(QuestionnaireType.VEGAN_DIET_PLAN, next.getParcelableExtra<QuestionnaireType>("QUESTIONNAIRE_TYPE"))
        assertTrue(activity.isFinishing)
    }

    @Test fun j13ABillingConnectionErrorShowsItsMessage() {
        val chain = PremiumChain(app)
        chain.billing.billingClient!!.endConnection()

        open(chain, SubscriptionPurchaseOriginEnum.PREMIUM)

        runUntil("the message") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.purchase_vegan_diet_load_error), ShadowToast.getTextOfLatestToast())
    }

    @Test fun j14PremiumWithAds() {
        val chain = PremiumChain(app, remoteConfig = mapOf("premium_with_ads" to true))
        val activity = open(chain, SubscriptionPurchaseOriginEnum.PREMIUM)
        val withAds = activity.getString(R.string.purchase_by_ads_dialog_title)
        runUntil("the premium-with-ads button") { withAds in activity.texts() }

        activity.click(withAds)
        runUntil("the ads dialog") { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        runUntil("the rewarded ad's miss") { recorded.events("AD_MISSED_EVENT").isNotEmpty() }
        assertEquals(listOf("NULL_AD"), recorded.events("AD_MISSED_EVENT").map { it.getString("AD_MISS_ENUM") })
        assertEquals(listOf("PREMIUM"), recorded.events("PREMIUM_PURCHASE_WITH_ADS_CLICK").map { it.getString("PREMIUM_ORIGIN") })
        runFor(200)
        assertTrue(chain.users.premiumWithAdsUpdates.isEmpty())
    }
}
