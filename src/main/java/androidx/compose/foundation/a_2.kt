package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import k0.bridge
import k0.isDefault

/** The first commit's R8 hub `androidx.compose.foundation.a_2`; colours arrive as packed Long. */
object a_2 {
    /** isSystemInDarkTheme(). */
    @JvmStatic
    fun k(composer: Composer): Boolean = bridge(composer) { isSystemInDarkTheme() }

    /** background(color, shape). */
    @JvmStatic
    fun d(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** background(color) with the default RectangleShape. */
    @JvmStatic
    fun e(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()), RectangleShape)

    /** background(brush) with the default shape and alpha. */
    @JvmStatic
    fun c(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** clickable(enabled, onClick) with the `$default` mask (R8 dropped onClickLabel and role). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(modifier: Modifier, enabled: Boolean, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(enabled = isDefault(mask, 0) || enabled, onClick = { onClick.invoke() })
}
