/*
 * Shows the profile list for QuariRoActivity: a back row with the screen title, then one row for
 * each entry of the view model's entries LiveData. The activity comes from LocalContext instead of
 * a parameter, so this composable needs to be hosted directly in QuariRoActivity. Each row is
 * drawn by DietDayListLambda kind 0, given the whole list and the row's index, and every pick goes
 * to one QuariRoClickListener bound to the view model.
 */
package com.oblevia.govegan.ui.quariRo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.quariro.BackPressedListener
import app.quariro.QuariRoClickListener
import app.ui.diet.DietDayListLambda
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.QuariRo
import com.oblevia.govegan.data.model.UserQuariRo

/**
 * The vegan-profile screen: the profiles to pick from (the view model's entries); picking one goes
 * through QuariRoClickListener (confirmation for a signed-in user, sign-in otherwise).
 */
@Composable
fun ProfileScreen() {
    // A direct cast: any other hosting context throws ClassCastException here.
    val activity = LocalContext.current as QuariRoActivity
    val viewModel = activity.viewModel
    // The empty initial list means the rows render as none, not null, before the first emission.
    val entries by viewModel.entries.observeAsState(emptyList<Any?>())
    @Suppress("UNCHECKED_CAST")
    val onPick = remember(viewModel) { QuariRoClickListener(viewModel) as (Any?) -> Any? }
    val onBack = remember(activity) { BackPressedListener(activity) }
    // orEmpty guards against a null emission after the initial value.
    val profiles = entries.orEmpty()
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // BackPressedListener is called with no argument when the arrow is tapped.
            IconButton(onClick = { onBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back_button_description))
            }
            Text(stringResource(R.string.select_vegan_profile), style = MaterialTheme.typography.titleLarge)
        }
        LazyColumn(
            modifier = Modifier.padding(dimensionResource(R.dimen.medium_margin)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small_margin)),
        ) {
            // Items are created by count; each one hands its index and the whole list to
            // DietDayListLambda, which finds its own entry, and invoke is called directly with the
            // current composer and a changed mask of 0.
            items(profiles.size) { index ->
                DietDayListLambda(0, Modifier, profiles, onPick).invoke(this, index, currentComposer, 0)
            }
        }
    }
}
