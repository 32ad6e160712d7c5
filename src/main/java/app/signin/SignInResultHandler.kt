/*
 * Reacts to sign-in screen events chosen by kind. Kind 2 begins a one-tap request whose success
 * feeds a new kind 7 handler, and kind 7 launches the returned pending intent. The remaining kinds
 * open registration or password recovery, show an error, or leave the screen after a successful
 * sign-in. The registration and post-sign-in branches both read the SHOULD_REDIRECT_BACK extra
 * from the activity's intent to decide whether to hand control back to the caller.
 */
package app.signin

import android.content.Intent
import android.content.IntentSender
import app.deeplink2.TaskCallback
import app.util.showMessage
import app.util.showNoInternetMessage
import com.oblevia.govegan.R
import com.oblevia.govegan.ui.home.HomeActivity
import com.oblevia.govegan.ui.user.register.RegisterActivity
import com.oblevia.govegan.ui.user.retrievePassword.RetrievePasswordActivity
import com.oblevia.govegan.ui.user.signin.SignInActivity
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult

/**
 * Callbacks of [SignInActivity], selected by [kind].
 */
class SignInResultHandler(
    private val activity: SignInActivity,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p: Any) {
        when (kind) {
            2 -> {
                // Success comes back into this class as a kind 7 handler wrapped in TaskCallback,
                // while failures go to SignInResultCallback; both listeners are registered against
                // the activity's lifecycle.
                activity.oneTapClient.beginSignIn(p as BeginSignInRequest)
                    .addOnSuccessListener(
                        activity,
                        TaskCallback(2, SignInResultHandler(activity, 7)),
                    )
                    .addOnFailureListener(
                        activity,
                        SignInResultCallback(activity),
                    )
            }
            7 -> {
                try {
                    // Request code 2 marks the one-tap result when it returns to the activity; if
                    // the pending intent cannot be sent, the error is logged and nothing else
                    // happens.
                    activity.startIntentSenderForResult(
                        (p as BeginSignInResult).pendingIntent.intentSender,
                        2, null, 0, 0, 0, null,
                    )
                } catch (e: IntentSender.SendIntentException) {
                    activity.viewModel.logError(e)
                }
            }
            else -> {
                val activity = activity
                when (kind) {
                    0 -> {
                        // When the caller wants to be redirected back, registration opens through
                        // signInLauncher with the same flag so its result returns here; if
                        // signInLauncher is null, nothing opens.
                        if (activity.intent.extras?.getBoolean("SHOULD_REDIRECT_BACK") == true) {
                            activity.signInLauncher?.launch(
                                Intent(activity, RegisterActivity::class.java).apply {
                                    putExtra("SHOULD_REDIRECT_BACK", true)
                                },
                            )
                        } else {
                            RegisterActivity.start(activity)
                        }
                    }
                    1 -> RetrievePasswordActivity.start(activity)
                    3 -> activity.showMessage(R.string.sign_in_error)
                    4 -> activity.showMessage(R.string.empty_fields_error)
                    5 -> {
                        // Without SHOULD_REDIRECT_BACK, the DEEP_LINK_REDIRECT path picks the home
                        // extra, so "/premium" opens home with SHOULD_REDIRECT_PREMIUM, and an
                        // unknown or absent path goes to startHomeOrSignIn with all extras; with
                        // the flag set, nothing starts and finishing returns to the caller.
                        if (activity.intent.extras?.getBoolean("SHOULD_REDIRECT_BACK") != true) {
                            when (activity.intent.extras?.getString("DEEP_LINK_REDIRECT")) {
                                "/vegan-profile" ->
                                    activity.startActivity(
                                        HomeActivity.createHomeIntent(activity).apply {
                                            putExtra("SHOULD_REDIRECT_VEGAN_PROFILE", true)
                                        },
                                    )
                                "/premium" ->
                                    activity.startActivity(
                                        HomeActivity.createHomeIntent(activity).apply {
                                            putExtra("SHOULD_REDIRECT_PREMIUM", true)
                                        },
                                    )
                                "/vegan-diet" ->
                                    activity.startActivity(
                                        HomeActivity.createHomeIntent(activity).apply {
                                            putExtra("SHOULD_REDIRECT_VEGAN_DIET", true)
                                        },
                                    )
                                "/vegan-challenge" ->
                                    activity.startActivity(
                                        HomeActivity.createHomeIntent(activity).apply {
                                            putExtra("SHOULD_REDIRECT_VEGAN_CHALLENGE", true)
                                        },
                                    )
                                else ->
                                    HomeActivity.startHomeOrSignIn(
                                        activity,
                                        activity.intent.extras,
                                    )
                            }
                        }
                        activity.finish()
                    }
                    else -> {
                        // Any kind not matched above, such as 6, ends up here.
                        activity.showNoInternetMessage()
                    }
                }
            }
        }
    }
}
