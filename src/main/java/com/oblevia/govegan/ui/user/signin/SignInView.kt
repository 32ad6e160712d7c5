package com.oblevia.govegan.ui.user.signin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.signin.SignInClickHandler
import app.signin.SignInTextHandler
import app.signin.SignInViewModel
import com.oblevia.govegan.R
import com.oblevia.govegan.ui.user.AccountButton
import com.oblevia.govegan.ui.user.AccountEmailField
import com.oblevia.govegan.ui.user.AccountGoogleButton
import com.oblevia.govegan.ui.user.AccountPasswordField
import com.oblevia.govegan.ui.user.AccountScreen
import kotlinx.coroutines.launch

/**
 * The sign-in screen: e-mail and password (SignInTextHandler 1 and the password setter), the
 * sign-in button (SignInClickHandler 1), Google (SignInTextHandler 0), and the links to register
 * (2) and to reset the password (3).
 */
@Composable
fun SignInView(viewModel: SignInViewModel) {
    val activity = LocalContext.current
    val emailRejected by viewModel.emailRejected.observeAsState(false)
    val loading by viewModel.loading.observeAsState(false)
    AccountScreen(stringResource(R.string.login_screen), SignInClickHandler(activity, 0)) {
        AccountEmailField(SignInTextHandler(viewModel, 1), emailRejected)
        AccountPasswordField(viewModel::onPasswordTextChange)
        AccountButton(stringResource(R.string.login_user_button), !loading, SignInClickHandler(viewModel, 1))
        AccountGoogleButton(SignInTextHandler(viewModel, 0))
        TextButton(onClick = SignInClickHandler(viewModel, 2)) { Text(stringResource(R.string.login_user_new_account)) }
        TextButton(onClick = SignInClickHandler(viewModel, 3)) { Text(stringResource(R.string.retrieve_user_password_screen)) }
    }
}

/** Logs that the sign-in screen was shown (SIGN_IN_VIEW_EVENT). */
fun SignInViewModel.initialize() {
    viewModelScope.launch { analyticsUseCase2.logSignInView() }
}

/** Fetches the remote config; a failed fetch keeps the defaults. */
suspend fun SignInViewModel.loadRemoteConfig() {
    try {
        remoteConfigUseCase.fetchConfig()
    } catch (e: Exception) {
        crashlytics.recordException(e)
    }
}
