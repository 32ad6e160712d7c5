/*
 * Handles registration, including Google one-tap sign-up, and routes the result to home or back to
 * the caller. onCreate creates the one-tap client before anything else, since the
 * googleSignInRequest observer and onActivityResult both use it. When the view model emits a
 * sign-in request, beginSignIn's pending intent is launched. onActivityResult reads the credential
 * from that result and hands the ID token to signInWithGoogle, or reports an error. signedIn
 * either goes through SignInResultHandler when the intent carries SHOULD_REDIRECT_BACK, or clears
 * the task and opens home.
 */
package com.oblevia.govegan.ui.user.register

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.GoogleIdTokenNullException
import com.oblevia.govegan.ui.home.HomeActivity
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import app.support.m_2
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.register.RegisterViewModel
import app.register.SignInResultHandler
import navigation.IntentFactory

class RegisterActivity : m_2() {

    val viewModel by viewModel<RegisterViewModel>()
    /**
     * Set first thing in onCreate; as a lateinit, any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var oneTapClient: SignInClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        oneTapClient = Identity.getSignInClient(this)
        setContent {
            RegisterView(viewModel)
        }

        viewModel.signedIn.observe(this, Observer {
            // Asked for from a sign-in prompt: back to it through the register result handler.
            if (intent.hasExtra("SHOULD_REDIRECT_BACK")) return@Observer SignInResultHandler(this, 3)(it)
            // CLEAR_TASK together with NEW_TASK empties the task, so this screen and everything
            // under it are gone and back from home leaves the app.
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

        viewModel.isNewUser.observe(this, Observer {
            showLoader(it)
        })

        viewModel.googleSignInRequest.observe(this, Observer { request ->
            showLoader(true)
            oneTapClient.beginSignIn(request)
                .addOnSuccessListener { result ->
                    // The credential is delivered to onActivityResult with request code 3
                    startIntentSenderForResult(result.pendingIntent.intentSender, 3, null, 0, 0, 0)
                }
                .addOnFailureListener {
                    // The loader was turned on before beginSignIn, and a failed request brings no
                    // result to onActivityResult, so it must be hidden here.
                    showLoader(false)
                }
        })

        viewModel.invalidPassword.observe(this, Observer {
            Toast.makeText(this, getString(R.string.invalid_password), Toast.LENGTH_LONG).show()
        })

        // checkCurrentUser starts in the view model scope, and initialize is called without
        // waiting for it to finish.
        viewModel.viewModelScope.launch {
            viewModel.checkCurrentUser()
        }
        viewModel.initialize()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are only passed to super.
        if (requestCode == 3) {
            try {
                // Reading the credential throws ApiException when the prompt did not produce one,
                // for example when the user dismissed it.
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
                // A cancellation only hides the loader. Every other status code is reported as an
                // error through the view model.
                if (e.statusCode != CommonStatusCodes.CANCELED) {
                    viewModel.handleError(e)
                }
            }
        }
    }

    companion object : IntentFactory(20) {

    }
}
