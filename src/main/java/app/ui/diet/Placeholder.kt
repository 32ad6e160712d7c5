package app.ui.diet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A plain placeholder that shows (a light grey box) for the app's composables whose look the first
 * commit does not hold.
 */
object Placeholder {
    @Composable
    fun Shown(modifier: Modifier) = Box(modifier.size(48.dp).background(Color.LightGray))

    /** The same in compiled form (modifier, composer). */
    @JvmStatic
    fun draw(modifier: Modifier, composer: Composer) = k0.bridge(composer) { Shown(modifier) }

    /** The same as a composable slot (composer, changed). */
    @JvmField
    val content: (Composer, Int) -> Unit = { composer, _ -> draw(Modifier, composer) }
}
