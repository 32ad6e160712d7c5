/*
 * Small Compose building blocks for diet screens: a padded content column, a centred empty-recipes
 * message and a pair of tinted navigation arrows. Each takes an optional modifier and reads its
 * sizes, spacing, strings and drawables from app resources. As a result, spacing and icon sizes
 * change through those resources and not in these functions.
 */
package app.ui.diet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.oblevia.govegan.R
import common.CommonUi

/** Padded column that lays out the shared content with medium spacing. */
@Composable
internal fun PaddedContentColumn(modifier: Modifier = Modifier) {
    // The caller's modifier is used twice: once turned into the inner content's modifier here, and
    // once padded for the column itself.
    val contentModifier = CommonUi.contentModifier(modifier)
    Column(
        modifier = modifier.padding(dimensionResource(id = R.dimen.large_margin)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.medium_margin)),
    ) {
        CommonUi.Content(contentModifier)
    }
}

/** Empty-state block shown when there are no recipes to list. */
@Composable
internal fun EmptyRecipesState(modifier: Modifier = Modifier) {
    // Filling both width and height while centring on both axes places the icon above the text in
    // the middle of the space given.
    Column(
        modifier = modifier.fillMaxWidth().fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The content description lets accessibility services such as screen readers announce the
        // icon.
        Image(
            painter = painterResource(id = R.drawable.ic_vegan_profile_black),
            contentDescription = stringResource(id = R.string.empty_list_icon_description),
            modifier = Modifier.size(dimensionResource(id = R.dimen.empty_list_icon_size)),
        )
        Text(
            text = stringResource(id = R.string.empty_recipe_list),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body1,
        )
    }
}

/** Default back-navigation icon. */
@Composable
internal fun BackArrowIcon(modifier: Modifier = Modifier) {
    // The auto-mirrored vector flips in right-to-left layouts. The explicit theme tint is used in
    // place of the surrounding content colour.
    androidx.compose.material.Icon(
        imageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(id = R.string.back_button_description),
        modifier = modifier.size(dimensionResource(id = R.dimen.default_icon_size)),
        tint = app.ui.theme.IconColor,
    )
}

/** Default forward-navigation icon. */
@Composable
internal fun ForwardArrowIcon(modifier: Modifier = Modifier) {
    // Matches the back icon: same size resource and tint, so the two stay visually alike.
    androidx.compose.material.Icon(
        imageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowForward,
        contentDescription = stringResource(id = R.string.forward_button_description),
        modifier = modifier.size(dimensionResource(id = R.dimen.default_icon_size)),
        tint = app.ui.theme.IconColor,
    )
}
