package na

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import k0.bridge
import k0.slot
import k0.isDefault

/**
 * The library members of the first commit's mixed R8 hub `na.d0_2` (Material Surface, Button,
 * TextButton; colorResource), in Material 1.5's compiled call shape.
 */
object d0_2 {
    /** Surface-F-jzlyU(modifier, shape, color, contentColor, border, elevation, content). */
    @JvmStatic
    fun r(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = Surface(
        modifier, shape, color, contentColor, border, elevation, content, composer, changed, default,
    )

    /**
     * Button(onClick, modifier, shape, border, colors, content): R8 dropped the constant arguments
     * (enabled, interactionSource, elevation, contentPadding); the mask keeps Button's own positions.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(
        onClick: Function0<*>, modifier: Modifier?, shape: Shape?, border: BorderStroke?, colors: ButtonColors?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = bridge(composer) {
        Button(
            onClick = { onClick.invoke() },
            modifier = if (isDefault(default, 1)) Modifier else modifier!!,
            shape = if (isDefault(default, 5)) androidx.compose.material3.MaterialTheme.shapes.small else shape!!,
            border = if (isDefault(default, 6)) null else border,
            colors = if (isDefault(default, 7)) ButtonDefaults.buttonColors() else colors!!,
            content = slot(content),
        )
    }

    /** TextButton(onClick, modifier, content): R8 dropped the other arguments, all left at their defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(onClick: Function0<*>, modifier: Modifier?, content: Any, composer: Composer, changed: Int, default: Int) =
        bridge(composer) {
            TextButton(
                onClick = { onClick.invoke() },
                modifier = if (isDefault(default, 1)) Modifier else modifier!!,
                content = slot(content),
            )
        }

    /** colorResource(id), packed as Long; R8 dropped the changed flags. */
    @JvmStatic
    fun T(id: Int, composer: Composer): Long = bridge(composer) { colorResource(id).value.toLong() }
}
