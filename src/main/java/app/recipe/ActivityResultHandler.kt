/*
 * Turns one result into a UI reaction on a BaseActivity; the constructor's kind picks the branch
 * and how the untyped result is cast. Kinds 0 to 4 launch a review flow, open the sign-in dialog,
 * show the add or remove favorite error toast, or set RESULT_OK. Any other kind shows a cancelable
 * premium recipe dialog whose button runs DialogClickHandler with kind 0.
 */
package app.recipe

import android.app.Activity
import android.app.AlertDialog
import app.util.showToast
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.AppRaterConfig
import com.oblevia.govegan.data.model.DeepLinkingSignIn
import com.oblevia.govegan.data.model.PremiumRecipeSubscribe
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.ui.BaseActivity

internal class ActivityResultHandler(
    private val activity: BaseActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val (reviewInfo, reviewManager) = result as AppRaterConfig
                // Play shows its review dialog (or nothing, when it skips it); the flow's end tells
                // nothing about whether a review was given, so nothing waits for it.
                reviewManager.launchReviewFlow(activity, reviewInfo)
            }
            1 -> {
                val it = result as Boolean
                activity.showSignInDialog(DeepLinkingSignIn(it, null))
            }
            2 -> showToast(activity, R.string.recipe_favorite_add_error)
            3 -> showToast(activity, R.string.recipe_favorite_remove_error)
            4 -> {
                // The cast only checks the type; a result that is not a Recipe throws before
                // RESULT_OK is set.
                result as Recipe
                activity.setResult(Activity.RESULT_OK)
            }
            else -> {
                // Negative kinds land here too, so any result that is not a PremiumRecipeSubscribe
                // throws on this cast.
                val it = result as PremiumRecipeSubscribe
                AlertDialog.Builder(activity).setTitle(R.string.premium_recipe_dialog_title)
                    .setMessage(R.string.premium_recipe_dialog_message)
                    .setCancelable(true)
                    .setPositiveButton(
                        R.string.premium_recipe_dialog_button,
                        DialogClickHandler(activity, it, 0)
                    )
                    .show()
            }
        }
    }
}
