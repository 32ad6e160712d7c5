/*
 * Draws the home drawer's profile row as a lazy-list item function: invoke passes the composer to
 * k0.bridge, whose block lays out a full-width row with a fixed 48 dp profile image beside the app
 * name.
 */
package app.ui.diet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblevia.govegan.R
import k0.bridge

/**
 * The first row of the home drawer (MenuScreenContent): the app's name under the profile icon;
 * a tap runs [onProfileClick]. changedFlags and kind are accepted as the caller passes them.
 */
class ProfileMenuItemContent(
    val onProfileClick: () -> Unit,
    changedFlags: Int,
    kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The item scope and flags are not read, so the row looks the same wherever the list places
     * it.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) = bridge(composer) {
        // clickable comes before padding, so the whole padded area, margin included, takes taps;
        // swapping the two would shrink the touch target to the inner content.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onProfileClick).padding(dimensionResource(R.dimen.xlarge_margin)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.large_margin)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so accessibility services skip the image and read only
            // the app name beside it.
            Image(painterResource(R.drawable.ic_vegan_profile), contentDescription = null, modifier = Modifier.size(48.dp))
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.titleLarge)
        }
    }
}
