/*
 * Draws one pickable vegan profile as a Card holding its picture, its name and its description,
 * with a primary-coloured border when the profile is selected. A click anywhere on the card passes
 * the whole UserQuariRo to the caller's callback, which decides what picking it means. The file
 * also maps each QuariRo to the string resource shown as its name.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.QuariRo
import com.oblevia.govegan.data.model.UserQuariRo

/** A profile to pick, outlined when it is the user's (app.util.DateUtils.userProfileItem). */
@Composable
fun ProfileItem(profile: UserQuariRo, modifier: Modifier, onItemClick: (Any?) -> Any?) {
    // clickable follows fillMaxWidth, so the whole row width is the touch target; the callback
    // gets the profile object, not an index.
    Card(
        modifier = modifier.fillMaxWidth().clickable { onItemClick(profile) },
        border = if (profile.isSelected) BorderStroke(2.dp(), MaterialTheme.colorScheme.primary) else null,
    ) {
        Row(modifier = Modifier.padding(dimensionResource(R.dimen.medium_margin)), verticalAlignment = Alignment.CenterVertically) {
            // No content description, as the name and description texts that follow already say
            // what the picture shows.
            Image(
                painterResource(profile.quariRoPicture), contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.default_icon_size)),
            )
            Column(modifier = Modifier.padding(start = dimensionResource(R.dimen.medium_margin))) {
                Text(stringResource(profileName(profile.quariRo)), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(profile.quariRoImageDescription), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * A local helper for the border width: 2.dp() gives Dp(2f).
 */
private fun Int.dp() = androidx.compose.ui.unit.Dp(toFloat())

/**
 * The when covers all seven constants with no else branch, so a new QuariRo constant will not
 * compile until it gets a label here.
 */
private fun profileName(quariRo: QuariRo) = when (quariRo) {
    // Vegan and vegetarian use the short recipe-profile keys, while the three egg and dairy
    // profiles use the "full" keys.
    QuariRo.VEGAN -> R.string.recipe_profile_vegan
    QuariRo.VEGETARIAN -> R.string.recipe_profile_vegetarian
    QuariRo.OVOLACTOVEGETARIAN -> R.string.recipe_profile_full_ovolactovegetarian
    QuariRo.LACTOVEGETARIAN -> R.string.recipe_profile_full_lactovegetarian
    QuariRo.OVOVEGETARIAN -> R.string.recipe_profile_full_ovovegetarian
    // NOT_SET shares the flexitarian label, so a profile that was never chosen is shown under that
    // name.
    QuariRo.FLEXITARIAN, QuariRo.NOT_SET -> R.string.recipe_profile_flextarian
}
