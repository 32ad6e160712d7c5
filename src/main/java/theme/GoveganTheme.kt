package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The background of the diet screen's lists. */
val greyBackground = Color(0xFFF2F2F2)

/** The app's Material theme: the green of R.color.green_vegan / green_vegan_leaf. */
@Composable
fun GoveganTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(primary = Color(0xFF2E7D32), secondary = Color(0xFF66BB6A)),
        content = content,
    )
}
