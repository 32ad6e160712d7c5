/*
 * Draws the reset-password screen from two LiveData flags of the view model. The scaffold's top
 * bar holds back, over a padded, evenly spaced lazy list whose items LazyColumnContent2 supplies.
 * Taps and text changes go straight to the handlers.
 */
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
import app.retrievepassword.EmailTextChangeHandler
import app.retrievepassword.RetrievePasswordClickHandler
import app.retrievepassword.RetrievePasswordViewModel
import app.ui.diet.LabelContent
import app.ui.diet.LazyColumnContent2
import com.oblevia.govegan.R

/**
 * The reset-password screen: its title bar with back (app.ui.diet.LabelContent kind 8,
 * RetrievePasswordClickHandler 0) over the first commit's list, app.ui.diet.LazyColumnContent2: the
 * e-mail (EmailTextChangeHandler), the send button (RetrievePasswordClickHandler 1) and the
 * instructions.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun RetrievePasswordView(viewModel: RetrievePasswordViewModel) {
    // The back handler is built on this Context, and the send handler on the view model.
    val activity = LocalContext.current
    // Both flags default to false. Before the LiveData first emits, the error flag passed down is
    // false and the last argument is true.
    val showEmailError by viewModel.showEmailError.observeAsState(false)
    val isLoading by viewModel.isLoading.observeAsState(false)
    // The scaffold's inner padding is applied before the large margin, which keeps the list below
    // the top bar.
    Scaffold(topBar = { LabelContent(0, 8, RetrievePasswordClickHandler(activity, 0)).invoke(currentComposer, 0) }) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding).padding(dimensionResource(R.dimen.large_margin)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.medium_margin)),
            content = LazyColumnContent2(
                0, Modifier, RetrievePasswordClickHandler(viewModel, 1), EmailTextChangeHandler(viewModel) as (Any?) -> Unit, showEmailError, !isLoading,
            ),
        )
    }
}
