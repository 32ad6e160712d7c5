package com.oblevia.govegan.ui.user.signin

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.config.FetchGoogleSignInFlag
import app.config.RemoteConfigSource
import app.signin.SignInClickHandler
import app.signin.SignInTextHandler
import app.signin.SignInViewModel
import app.ui.diet.ScaffoldContent2
import com.oblevia.govegan.R
import kotlinx.coroutines.launch
import ui.DateUtils

/**
 * The sign-in screen: its title bar with back (SignInClickHandler 0) over app.ui.diet.ScaffoldContent2,
 * the first commit's body: the e-mail and password fields (SignInTextHandler 1, the password setter),
 * the sign-in button (SignInClickHandler 1), Google (SignInTextHandler 0) while Remote Config's
 * google_sign_in allows it (enabledState), and the links to register (2) and to reset the password (3).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun SignInView(viewModel: SignInViewModel) {
    val activity = LocalContext.current
    val emailRejected by viewModel.emailRejected.observeAsState(false)
    val loading by viewModel.loading.observeAsState(false)
    val googleSignInEnabled by (viewModel.enabledState as LiveData<Boolean>).observeAsState(true)
    val title = stringResource(R.string.login_screen)
    Scaffold(topBar = { DateUtils.labelLarge(title, SignInClickHandler(activity, 0), currentComposer, 0) }) { padding ->
        ScaffoldContent2(
            0, 0, Modifier, SignInClickHandler(viewModel, 1), SignInClickHandler(viewModel, 2), SignInClickHandler(viewModel, 3),
            SignInTextHandler(viewModel, 1), { viewModel.onPasswordTextChange(it as String) }, SignInTextHandler(viewModel, 0), emailRejected,
            !loading, googleSignInEnabled,
        ).invoke(padding, currentComposer, 0)
    }
}

/** Logs that the sign-in screen was shown (SIGN_IN_VIEW_EVENT). */
fun SignInViewModel.initialize() {
    viewModelScope.launch { analyticsUseCase2.logSignInView() }
}

/** Fetches the remote config, then whether the Google button shows (FetchGoogleSignInFlag); a failed fetch keeps the defaults. */
suspend fun SignInViewModel.loadRemoteConfig() {
    try {
        remoteConfigUseCase.fetchConfig()
        enabledState.value = FetchGoogleSignInFlag(remoteConfigUseCase as RemoteConfigSource)()
    } catch (e: Exception) {
        crashlytics.recordException(e)
    }
}
