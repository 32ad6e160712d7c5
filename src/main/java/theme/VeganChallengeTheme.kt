/*
 * Wraps content in a light Material 3 scheme whose primary and secondary come from the app's green
 * color resources, with white on primary.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.oblevia.govegan.R

/** The 12-week challenge screen's theme: Material 3 in the app's greens. */
@Composable
fun VeganChallengeTheme(content: @Composable () -> Unit) {
    // Colors not set here keep lightColorScheme's defaults.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colorResource(R.color.green_vegan),
            onPrimary = Color.White,
            secondary = colorResource(R.color.green_vegan_leaf),
        ),
        content = content,
    )
}
