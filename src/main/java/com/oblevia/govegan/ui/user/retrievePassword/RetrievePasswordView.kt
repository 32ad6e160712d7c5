package com.oblevia.govegan.ui.user.retrievePassword

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.retrievepassword.EmailTextChangeHandler
import app.retrievepassword.RetrievePasswordClickHandler
import app.retrievepassword.RetrievePasswordViewModel
import com.oblevia.govegan.R
import com.oblevia.govegan.ui.user.AccountButton
import com.oblevia.govegan.ui.user.AccountEmailField
import com.oblevia.govegan.ui.user.AccountScreen

/**
 * The reset-password screen: back (RetrievePasswordClickHandler 0), the e-mail
 * (EmailTextChangeHandler) and the send button (RetrievePasswordClickHandler 1).
 */
@Composable
fun RetrievePasswordView(viewModel: RetrievePasswordViewModel) {
    val activity = LocalContext.current
    val showEmailError by viewModel.showEmailError.observeAsState(false)
    val isLoading by viewModel.isLoading.observeAsState(false)
    AccountScreen(stringResource(R.string.retrieve_user_password_screen), RetrievePasswordClickHandler(activity, 0)) {
        Text(stringResource(R.string.retrieve_user_password_info))
        AccountEmailField(EmailTextChangeHandler(viewModel), showEmailError)
        AccountButton(stringResource(R.string.retrieve_user_password_button), !isLoading, RetrievePasswordClickHandler(viewModel, 1))
    }
}
