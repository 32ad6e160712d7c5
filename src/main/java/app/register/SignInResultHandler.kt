/*
 * Runs the register screen's one-tap sign-in flow and its outcomes through one callback class
 * chosen by kind. Kind 0 starts beginSignIn with the given request and registers, through
 * TaskCallback, a kind 5 handler as its success listener. That handler launches the pending intent
 * of a BeginSignInResult with request code 3. Kinds 1 to 4 show an error message, leave the screen
 * on success, or show an alert.
 */
package app.register

import android.app.Activity
import android.content.IntentSender
import com.oblevia.govegan.R
import com.oblevia.govegan.ui.home.HomeActivity
import com.oblevia.govegan.ui.user.register.RegisterActivity
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import app.deeplink2.TaskCallback
import extensions.showAlert
import extensions.showMessage

internal class SignInResultHandler(
    private val activity: RegisterActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    fun showResult() {
        when (kind) {
            1 -> showMessage(activity, R.string.sign_in_error)
            2 -> showMessage(activity, R.string.empty_fields_error)
            3 -> {
                // Missing extras or a missing flag count as false, so the default path opens the
                // home screen.
                val shouldRedirectBackToReview = activity.intent.extras?.getBoolean(
                    "SHOULD_REDIRECT_BACK"
                ) ?: false
                if (shouldRedirectBackToReview) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                    // Finish with results and don't navigate anywhere
                } else {
                    HomeActivity.start(activity)
                }
            }
            else -> showAlert(activity)
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as BeginSignInRequest).let {
                activity.oneTapClient.beginSignIn(it)
                    .addOnSuccessListener(activity, TaskCallback(1, SignInResultHandler(activity, 5)))
                    .addOnFailureListener(activity) { activity.showLoader(false) }
            }
            1, 2, 3, 4 -> showResult()
            else -> try {
                activity.startIntentSenderForResult(
                    (p1 as BeginSignInResult).pendingIntent.intentSender,
                    3, null, 0, 0, 0, null
                )
            } catch (exception: IntentSender.SendIntentException) {
                activity.viewModel.logError(exception)
            }
        }
    }
}
