/*
 * Draws a Material 3 top bar with a text title, a back button showing the shared back-arrow icon
 * and a share action; the caller supplies both click handlers, so the bar keeps no state of its
 * own.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.diet.BackArrowIcon
import com.oblevia.govegan.R

/** A screen's top bar (RecipeDetailsAppBarLambda): the title, back, and share. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBar(title: String, onBack: () -> Unit, onShare: () -> Unit) {
    // TopAppBar is marked experimental in Material 3, hence the opt-in; the share icon's
    // description comes from a string resource so screen readers can announce the action.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { IconButton(onBack) { BackArrowIcon() } },
        actions = { IconButton(onShare) { Icon(Icons.Filled.Share, stringResource(R.string.share_button_description)) } },
    )
}
