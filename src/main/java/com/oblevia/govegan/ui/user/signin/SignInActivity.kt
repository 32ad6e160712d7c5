/*
 * Runs the sign-in screen: email and password, Google one-tap, and links to registration and
 * password recovery. All view model events are observed in onCreate. openRegister and a
 * redirecting signedIn go through SignInResultHandler, openRetrievePassword starts
 * RetrievePasswordActivity, and a plain signedIn clears the task and opens home. Google sign-in
 * follows the same path as registration, but with request code 2. beginSignIn's pending intent is
 * launched, and onActivityResult turns the returned credential into a signInWithGoogle call.
 * signInLauncher is registered during onCreate and reports its results to SignInResultCallback.
 */
package com.oblevia.govegan.ui.user.signin

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.GoogleIdTokenNullException
import com.oblevia.govegan.ui.home.HomeActivity
import com.oblevia.govegan.ui.user.register.RegisterActivity
import com.oblevia.govegan.ui.user.retrievePassword.RetrievePasswordActivity
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import app.support.m_2
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.signin.SignInResultCallback
import app.signin.SignInResultHandler
import app.signin.SignInViewModel
import navigation.IntentFactory

class SignInActivity : m_2() {

    val viewModel by viewModel<SignInViewModel>()
    lateinit var oneTapClient: SignInClient
    /**
     * Assigned in onCreate because registerForActivityResult must be called before the activity is
     * started; its results go to SignInResultCallback.
     */
    lateinit var signInLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        oneTapClient = Identity.getSignInClient(this)

        setContent {
            SignInView(viewModel)
        }
        // The event's value is ignored; the handler is always invoked with Unit.
        viewModel.openRegister.observe(this, Observer {
            SignInResultHandler(this, 0)(Unit)
        })
        viewModel.openRetrievePassword.observe(this, Observer {
            // No flags are set, so the recovery screen is pushed above this one, and its finish()
            // after the email is sent returns here.
            startActivity(Intent(this, RetrievePasswordActivity::class.java))
        })

        viewModel.signedIn.observe(this, Observer {
            // A redirect (a deep link, or back to the caller) goes through the sign-in result handler.
            if (intent.hasExtra("DEEP_LINK_REDIRECT") || intent.hasExtra("SHOULD_REDIRECT_BACK")) return@Observer SignInResultHandler(this, 5)(Unit)
            // Reached only when neither redirect extra is present. CLEAR_TASK with NEW_TASK
            // removes the sign-in screen, so back from home does not return to it.
            startActivity(
                Intent(
                    this,
                    HomeActivity::class.java
                ).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        })
        viewModel.error.observe(this, Observer {
            handleError(this, it)
        })

        viewModel.loading.observe(this, Observer {
            showLoader(it)
        })
        viewModel.googleSignInRequest.observe(this, Observer { request ->
            showLoader(true)
            oneTapClient.beginSignIn(request)
                .addOnSuccessListener { result ->
                    // The credential is delivered to onActivityResult with request code 2
                    startIntentSenderForResult(result.pendingIntent.intentSender, 2, null, 0, 0, 0)
                }
                .addOnFailureListener {
                    // The loader was shown before beginSignIn; on failure no result reaches
                    // onActivityResult, so it is hidden here.
                    showLoader(false)
                }
        })
        viewModel.invalidPassword.observe(this, Observer {
            Toast.makeText(this, getString(R.string.invalid_password), Toast.LENGTH_LONG).show()
        })


        signInLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SignInResultCallback(this))

        // checkCurrentUser and loadRemoteConfig are both launched in the view model scope, and
        // initialize runs between them without waiting for either.
        viewModel.viewModelScope.launch {
            viewModel.checkCurrentUser()
        }
        viewModel.initialize()
        viewModel.viewModelScope.launch {
            viewModel.loadRemoteConfig()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2, used for the one-tap pending intent above, is handled; other
        // results go to super alone.
        if (requestCode == 2) {
            try {
                // Throws ApiException when no credential came back, which the catch below turns
                // into a silent cancel or an error.
                val credential = oneTapClient.getSignInCredentialFromIntent(data)
                val idToken = credential.googleIdToken
                if (idToken != null) {
                    viewModel.viewModelScope.launch {
                        viewModel.signInWithGoogle(idToken)
                    }
                } else {
                    viewModel.handleError(GoogleIdTokenNullException())
                }
            } catch (e: ApiException) {
                showLoader(false)
                // A user cancellation only hides the loader; any other status code becomes an
                // error through the view model.
                if (e.statusCode != CommonStatusCodes.CANCELED) {
                    viewModel.handleError(e)
                }
            }
        }
    }

    companion object : IntentFactory(22) {

    }
}
