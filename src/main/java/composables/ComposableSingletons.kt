/*
 * Holds fixed composable lambdas for the top bars and scaffold. Because they are object fields,
 * every use passes the same instance, and their labels come from string resources when they are
 * composed.
 */
package composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.oblevia.govegan.R

/** The composable lambdas that PreviewContent's top bars and scaffold hand to common.DateUtils. */
object ComposableSingletons {
    /**
     * The menu icon, with a content description from resources so screen readers announce it.
     */
    val topBarNavigation: @Composable () -> Unit = { Icon(Icons.Filled.Menu, stringResource(R.string.menu_button_description)) }
    val topBarTitle: @Composable () -> Unit = { Text(stringResource(R.string.app_name)) }
    val challengeTitle: @Composable () -> Unit = { Text(stringResource(R.string.vegan_challenge)) }
    val challengeActions: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back_button_description)) }
    val veganActions: @Composable () -> Unit = { Text(stringResource(R.string.vegan_diet)) }
    /**
     * Empty, so a top bar given this slot shows no action buttons.
     */
    val topBarAction: @Composable RowScope.() -> Unit = {}
}
