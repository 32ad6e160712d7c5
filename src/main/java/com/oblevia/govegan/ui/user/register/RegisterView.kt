package com.oblevia.govegan.ui.user.register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.register.RegisterCallbackRef
import app.register.RegisterViewModel
import app.register.SignInInputHandler
import com.oblevia.govegan.R
import com.oblevia.govegan.ui.user.AccountButton
import com.oblevia.govegan.ui.user.AccountEmailField
import com.oblevia.govegan.ui.user.AccountGoogleButton
import com.oblevia.govegan.ui.user.AccountPasswordField
import com.oblevia.govegan.ui.user.AccountScreen

/**
 * The register screen, as PlanSuspendCalls.RegisterScreen lays it out: back
 * (RegisterCallbackRef 0), e-mail and password (SignInInputHandler 1 and 2), the register button
 * (RegisterCallbackRef 1) and Google (SignInInputHandler 0).
 */
@Composable
fun RegisterView(viewModel: RegisterViewModel) {
    val activity = LocalContext.current
    val emailInvalid by viewModel.emailRejected.observeAsState(false)
    val isLoading by viewModel.loading.observeAsState(false)
    AccountScreen(stringResource(R.string.register_user), RegisterCallbackRef(activity, 0)) {
        AccountEmailField(SignInInputHandler(viewModel, 1), emailInvalid)
        AccountPasswordField(SignInInputHandler(viewModel, 2))
        AccountButton(stringResource(R.string.register_user_button), !isLoading, RegisterCallbackRef(viewModel, 1))
        AccountGoogleButton(SignInInputHandler(viewModel, 0))
    }
}
