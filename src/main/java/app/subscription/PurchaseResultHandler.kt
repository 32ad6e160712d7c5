/*
 * Acts on a purchase outcome for a SubscriptionActivity, and the kind given at construction picks
 * the reaction. Kind 0 routes to the next screen based on the PURCHASE_ORIGIN extra, and kinds 1,
 * 2 and 4 show a toast. Kind 3 offers sign-in with a deep link built from that origin, and any
 * other kind shows a confirmation dialog. invoke ignores its Unit argument and calls handleResult.
 */
package app.subscription

import android.content.Intent
import android.os.Parcelable
import app.deeplink2.AnalyticsEvent
import app.deeplink2.FilterQuery
import app.dialog.DialogClickListener
import app.dialog.DismissClickListener
import app.support.DialogBuilder
import app.util.getSerializableExtra
import app.util.showToast
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.DeepLinkingSignIn
import com.oblevia.govegan.data.model.QuestionnaireType
import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum
import com.oblevia.govegan.ui.home.HomeActivity
import com.oblevia.govegan.ui.questionnaire.QuestionnaireActivity
import com.oblevia.govegan.ui.subscription.SubscriptionActivity

class PurchaseResultHandler(
    private val kind: Int,
    private val activity: SubscriptionActivity,
    ) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        handleResult()
    }

    fun handleResult() {
        when (kind) {
            0 -> {
                // A missing origin extra ends handling here: nothing is opened and the activity is
                // not finished.
                val spoe = activity.getSerializableExtra(
                    "PURCHASE_ORIGIN",
                    SubscriptionPurchaseOriginEnum::class.java
                ) ?: return
                // Only the two questionnaire origins fall through to open QuestionnaireActivity.
                // PREMIUM and PREMIUM_RECIPE go to HomeActivity and return without calling finish
                // here, and other origins do nothing.
                val type = when (spoe) {
                    SubscriptionPurchaseOriginEnum.VEGAN_DIET -> QuestionnaireType.VEGAN_DIET_PLAN
                    SubscriptionPurchaseOriginEnum.VEGAN_CHALLENGE -> QuestionnaireType.VEGAN_CHALLENGE
                    SubscriptionPurchaseOriginEnum.PREMIUM -> {
                        HomeActivity.openPremium(activity)
                        return
                    }
                    SubscriptionPurchaseOriginEnum.PREMIUM_RECIPE -> {
                        // Forwards the current intent's extras so the opened screen gets the same
                        // values this activity was started with.
                        HomeActivity.openPremiumRecipe(
                            fragmentActivity = activity,
                            extras = activity.intent.extras
                        )
                        return
                    }
                    else -> return
                }
                Intent(activity, QuestionnaireActivity::class.java).apply {
                    // The cast picks the Parcelable overload of putExtra and throws if
                    // QuestionnaireType is not Parcelable.
                    putExtra("QUESTIONNAIRE_TYPE", type as Parcelable)
                }.also { activity.startActivity(it) }
                // finish is called after startActivity, so this screen is removed once the
                // questionnaire is launched.
                activity.finish()
            }
            1 -> activity.showToast(R.string.purchase_vegan_diet_purchase_error)
            2 -> activity.showToast(R.string.purchase_vegan_diet_load_error)
            3 -> {
                val spoe = activity.getSerializableExtra(
                    "PURCHASE_ORIGIN",
                    SubscriptionPurchaseOriginEnum::class.java
                )
                // Unlike kind 0, a missing origin still shows the dialog, with a null deep link.
                // For example, PREMIUM_RECIPE falls to the else branch and yields the /premium
                // query.
                val deepLink = when (spoe) {
                    SubscriptionPurchaseOriginEnum.VEGAN_DIET -> FilterQuery(
                        AnalyticsEvent.VEGAN_DIET, null,
                        "/vegan-diet", null, 10
                    )
                    SubscriptionPurchaseOriginEnum.VEGAN_CHALLENGE -> FilterQuery(
                        AnalyticsEvent.TWELVE_WEEKS_VEGAN_CHALLENGE, null,
                        "/vegan-challenge", null, 10
                    )
                    null -> null
                    else -> FilterQuery(AnalyticsEvent.PREMIUM, null, "/premium", null, 10)
                }
                activity.showSignInDialog(DeepLinkingSignIn(true, deepLink))
            }
            4 -> activity.showToast(R.string.purchase_vegan_diet_pending)
            else -> {
                val viewModel = activity.viewModel
                // The positive button wraps a kind 3 SubscriptionBackHandler bound to the view
                // model, so pressing it launches ObservePurchaseCoroutine rather than going back.
                val backHandler = SubscriptionBackHandler(kind = 3, target = viewModel)
                val dialog = DialogBuilder(activity)
                dialog.setTitle(R.string.purchase_by_ads_dialog_title)
                dialog.setMessage(R.string.purchase_by_ads_dialog_message)
                dialog.setPositiveButton(
                    R.string.purchase_by_ads_dialog_positive_button,
                    DialogClickListener(backHandler, 0)
                )
                dialog.setNegativeButton(
                    R.string.purchase_by_ads_dialog_negative_button,
                    DismissClickListener(0)
                )
                dialog.create().show()
            }
        }
    }
}
