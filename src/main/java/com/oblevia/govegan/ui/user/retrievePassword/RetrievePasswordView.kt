package com.oblevia.govegan.ui.user.retrievePassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.helpers.AppComposables
import app.helpers.Callback
import app.helpers.SharedFunctions
import app.retrievepassword.EmailTextChangeHandler
import app.retrievepassword.RetrievePasswordClickHandler
import app.retrievepassword.RetrievePasswordViewModel
import app.support2.LayoutSupport
import app.ui.diet.ChallengeInfoItem
import app.ui.diet.LabelContent
import com.oblevia.govegan.R

/**
 * The reset-password screen: its title bar with back (app.ui.diet.LabelContent kind 8,
 * RetrievePasswordClickHandler 0), the instructions (ChallengeInfoItem's mode 2), the e-mail
 * (EmailTextChangeHandler) and the send button (RetrievePasswordClickHandler 1).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun RetrievePasswordView(viewModel: RetrievePasswordViewModel) {
    val activity = LocalContext.current
    val showEmailError by viewModel.showEmailError.observeAsState(false)
    val isLoading by viewModel.isLoading.observeAsState(false)
    val sendText = stringResource(R.string.retrieve_user_password_button)
    Scaffold(topBar = { LabelContent(0, 8, RetrievePasswordClickHandler(activity, 0)).invoke(currentComposer, 0) }) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding).padding(dimensionResource(R.dimen.large_margin)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.medium_margin)),
        ) {
            LayoutSupport.setContent(this, ChallengeInfoItem(Modifier, 0))
            item { AppComposables.EmailField(0, currentComposer, Modifier, EmailTextChangeHandler(viewModel) as Callback, showEmailError) }
            item { SharedFunctions.PrimaryButton(sendText, !isLoading, Modifier, RetrievePasswordClickHandler(viewModel, 1), currentComposer, 0) }
        }
    }
}
