/*
 * Shows the password recovery form and reacts to its view model. The loader follows loading,
 * errors go to handleError, and failureEvent is handled by a PasswordResultCallback. Once
 * emailSent fires, a toast tells the user to check their mail and the screen finishes, returning
 * to whatever started it.
 */
package com.oblevia.govegan.ui.user.retrievePassword

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.lifecycle.Observer
import com.oblevia.govegan.R
import app.support.m_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.retrievepassword.PasswordResultCallback
import app.retrievepassword.RetrievePasswordViewModel
import navigation.IntentFactory

class RetrievePasswordActivity : m_2() {

    val viewModel by viewModel<RetrievePasswordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            RetrievePasswordView(viewModel)
        }
        viewModel.loading.observe(this, Observer {
            showLoader(it)
        })


        viewModel.emailSent.observe(this, Observer {
            Toast.makeText(this, getString(R.string.check_email_instructions), Toast.LENGTH_LONG)
                .show()
            // Finishing right after the toast is shown still lets the toast appear, because toasts
            // outlive the activity that showed them.
            finish()
        })

        viewModel.error.observe(this, Observer {
            handleError(this, it)
        })
        // The callback is built once here and reused for every failure event.
        viewModel.failureEvent.observe(this, Observer(PasswordResultCallback(this, 1)))

        viewModel.initialize()
    }

    companion object : IntentFactory(21) {

    }
}
