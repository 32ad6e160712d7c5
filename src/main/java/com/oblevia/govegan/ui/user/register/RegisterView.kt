package com.oblevia.govegan.ui.user.register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.helpers.AppComposables
import app.register.RegisterCallbackRef
import app.register.RegisterViewModel
import app.register.SignInInputHandler

/**
 * The register screen (AppComposables.RegisterScreen, drawn by app.ui.diet.ActionComposable): back
 * (RegisterCallbackRef 0), the register button (RegisterCallbackRef 1), Google (SignInInputHandler 0),
 * e-mail and password (SignInInputHandler 1 and 2). Its second argument enables the register button
 * (held while the account is being created, isNewUser) and its third shows the Google button; the
 * e-mail's error shows a taken e-mail (loading) or one Firebase refused.
 */
@Composable
fun RegisterView(viewModel: RegisterViewModel) {
    val activity = LocalContext.current
    val emailTaken by viewModel.loading.observeAsState(false)
    val emailRejected by viewModel.emailRejected.observeAsState(false)
    val isLoading by viewModel.isNewUser.observeAsState(false)
    AppComposables.RegisterScreen(
        Modifier, !isLoading, true, RegisterCallbackRef(activity, 0), RegisterCallbackRef(viewModel, 1), SignInInputHandler(viewModel, 0),
        SignInInputHandler(viewModel, 1), SignInInputHandler(viewModel, 2), emailTaken || emailRejected, currentComposer, 0,
    )
}
