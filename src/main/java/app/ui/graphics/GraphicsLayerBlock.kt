package app.ui.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import kotlin.jvm.internal.Lambda

/**
 * Configures a graphics layer from the captured values.
 *
 * Sets the layer's `x` to [scale] multiplied by the layer's `b()` value, and assigns
 * [shape], [clip], [ambientColor] and [spotColor] to the layer.
 */
public class GraphicsLayerBlock(
    @JvmField val scale: Float,
    @JvmField val shape: Shape,
    @JvmField val clip: Boolean,
    @JvmField val ambientColor: Long,
    @JvmField val spotColor: Long
) : Lambda<Unit>(1), (GraphicsLayerScope) -> Unit {
    /**
     * Applies the captured values to [graphicsLayerScope].
     *
     * @param graphicsLayerScope The target scope whose properties will be modified.
     */
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        // x is scaled from the layer's own b() value rather than set outright; with b() = 2 and
        // scale = 1.5, x becomes 3.
        graphicsLayerScope.shadowElevation = graphicsLayerScope.density * scale
        graphicsLayerScope.shape = shape
        graphicsLayerScope.clip = clip
        graphicsLayerScope.ambientShadowColor = Color(ambientColor.toULong())
        graphicsLayerScope.spotShadowColor = Color(spotColor.toULong())
    }
}
