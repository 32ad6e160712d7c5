package app.resources

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.oblevia.govegan.R
import k0.bridge
import k0.isDefault

/**
 * The library member of the first commit's renamed bag `app.resources.DimenResources`. Its app
 * composables (menuButton, menuVectorButton) are another task's and are added here there.
 */
object DimenResources {
    /** dimensionResource(id), the Dp unboxed as Float. */
    @JvmStatic
    fun dimensionResource(id: Int, composer: Composer): Float = bc.z_2.u0(id, composer)

    // The home drawer's rows (app.ui.diet.MenuItemContent, SignInItemContent).

    /** A drawer row: the [icon] drawable and the [text]; [default] bit 3 leaves out the modifier. */
    @JvmStatic
    fun menuButton(text: String, icon: Int, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        bridge(composer) { MenuRow(text, painterResource(icon), onClick, if (isDefault(default, 3)) Modifier else modifier!!) }

    /** A drawer row with a vector [icon]. */
    @JvmStatic
    fun menuVectorButton(text: String, icon: ImageVector, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        bridge(composer) { MenuRow(text, rememberVectorPainter(icon), onClick, if (isDefault(default, 3)) Modifier else modifier!!) }
}

@Composable
private fun MenuRow(text: String, icon: Painter, onClick: () -> Unit, modifier: Modifier) {
    Row(
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(dimensionResource(R.dimen.large_margin)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.large_margin)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))
        Text(text)
    }
}
