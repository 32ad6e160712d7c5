package app.recipe

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Handler
import app.review.ReviewInfoImpl
import app.review.ReviewResultReceiver
import app.reviewmanager.ReviewManagerImpl
import app.reviewtask.ReviewCompleteListener
import app.util.showToast
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.AppRaterConfig
import com.oblevia.govegan.data.model.DeepLinkingSignIn
import com.oblevia.govegan.data.model.PremiumRecipeSubscribe
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.ui.BaseActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity

/**
 * The kind picks the branch. 0 runs the review flow, 1 shows sign-in, 2 and 3 show favorite error
 * toasts, 4 sets OK, and any other value shows the premium dialog.
 */
internal class ActivityResultHandler(
    private val activity: BaseActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val (reviewInfo, reviewManager) = result as AppRaterConfig
                reviewInfo as ReviewInfoImpl
                reviewManager as ReviewManagerImpl
                val handler = reviewManager.handler
                // With skipDialog set, the task is already complete, so no dialog activity starts.
                val task: Task<Void?> = if (reviewInfo.skipDialog) {
                    Tasks.forResult(null)
                } else {
                    val i = Intent(activity, PlayCoreDialogWrapperActivity::class.java).apply {
                        putExtra("confirmation_intent", reviewInfo.confirmationIntent)
                        putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                    }
                    val taskCompletionSource = TaskCompletionSource<Void?>()
                    // The dialog activity reports back through this receiver, which gets the
                    // manager's handler and the completion source.
                    i.putExtra("result_receiver", ReviewResultReceiver(handler as Handler, taskCompletionSource))
                    activity.startActivity(i)
                    taskCompletionSource.task
                }
                // Both paths end in the same completion listener, whether the task was completed
                // at once or is waiting on the dialog.
                task.addOnCompleteListener(ReviewCompleteListener(1))
            }
            1 -> {
                val it = result as Boolean
                activity.showSignInDialog(DeepLinkingSignIn(it, null))
            }
            2 -> showToast(activity, R.string.recipe_favorite_add_error)
            3 -> showToast(activity, R.string.recipe_favorite_remove_error)
            4 -> {
                // The cast throws on anything that is not a Recipe, and then OK is never set.
                result as Recipe
                activity.setResult(Activity.RESULT_OK)
            }
            else -> {
                // Any kind from 5 upward lands here and needs a PremiumRecipeSubscribe result.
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
