/*
 * Turns a mode number into one UI reaction on the QuariRo activity: a profile confirmation dialog,
 * a sign-in prompt, a result code, or an invitation dialog. The invitation dialogs send the user
 * home through RedirectHomeAction, so the choice of mode also decides which home section opens.
 */
package app.quariro

import android.app.Activity
import android.app.AlertDialog
import app.deeplink2.AnalyticsEvent
import app.deeplink2.FilterQuery
import app.dialog.DismissClickListener
import app.dialog.DialogClickListener
import app.recipe.DialogClickHandler
import app.support.AppDialogBuilder
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.DeepLinkingSignIn
import com.oblevia.govegan.data.model.UserQuariRo
import com.oblevia.govegan.ui.quariRo.QuariRoActivity

/**
 * The mode is fixed at construction, so each instance always performs the same action; create one
 * instance per action.
 */
internal class ProfileActionHandler(private val activity: QuariRoActivity, private val mode: Int) :
    (Any?) -> Unit {

    // Mode 0 asks to confirm the selected profile; every other mode ignores the argument.
    override fun invoke(arg: Any?) {
        if (mode == 0) {
            // In mode 0 this throws ClassCastException unless the argument is a UserQuariRo.
            val profile = arg as UserQuariRo
            // Confirming hands the profile to DialogClickHandler with mode 2. The dialog has no
            // negative button, so it can only be confirmed or dismissed.
            AlertDialog.Builder(activity)
                .setTitle(R.string.vegan_profile_select_title)
                .setMessage(R.string.vegan_profile_select_message)
                .setPositiveButton(R.string.confirm_button, DialogClickHandler(activity, profile, 2))
                .show()
        } else {
            showActionDialog()
        }
    }

    private fun showActionDialog() {
        val act = activity
        when (mode) {
            // Mode 1 asks for sign-in, and the deep link returns the user to /vegan-profile with
            // VEGAN_PROFILE as the analytics source.
            1 -> act.showSignInDialog(DeepLinkingSignIn(true, FilterQuery(source = AnalyticsEvent.VEGAN_PROFILE, query = "/vegan-profile")))
            // Mode 2 only sets RESULT_OK and does not finish the activity.
            2 -> act.setResult(Activity.RESULT_OK)
            // Mode 3 invites to the vegan challenge; its positive button runs RedirectHomeAction
            // in mode 0, which opens home on the challenge.
            3 -> {
                AppDialogBuilder(act)
                    .setTitle(R.string.invite_vegan_challenge_dialog_title)
                    .setMessage(R.string.invite_vegan_challenge_dialog_message)
                    .setPositiveButton(R.string.invite_vegan_challenge_dialog_positive_button, DialogClickListener(RedirectHomeAction(act, 0), 1))
                    .setNegativeButton(R.string.invite_vegan_challenge_dialog_negative_button, DismissClickListener(1))
                    .create()
                    .show()
            }
            else -> {
                // Every mode from 4 up, and any negative mode, invites to the vegan diet through
                // RedirectHomeAction in mode 1, which opens home on the diet.
                AppDialogBuilder(act)
                    .setTitle(R.string.invite_vegan_diet_dialog_title)
                    .setMessage(R.string.invite_vegan_diet_dialog_message)
                    .setPositiveButton(R.string.invite_vegan_diet_dialog_positive_button, DialogClickListener(RedirectHomeAction(act, 1), 2))
                    .setNegativeButton(R.string.invite_vegan_diet_dialog_negative_button, DismissClickListener(2))
                    .create()
                    .show()
            }
        }
    }
}
