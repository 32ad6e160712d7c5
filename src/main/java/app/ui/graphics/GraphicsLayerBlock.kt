package app.ui.graphics

import ui.state.g0
import ui.state.j0_2
import kotlin.jvm.internal.Lambda

/**
 * Configures a graphics layer from the captured values.
 *
 * Sets the layer's `x` to [scale] multiplied by the layer's `b()` value, and assigns
 * [shape], [clip], [ambientColor] and [spotColor] to the layer.
 */
public class GraphicsLayerBlock(
    @JvmField val scale: Float,
    @JvmField val shape: j0_2,
    @JvmField val clip: Boolean,
    @JvmField val ambientColor: Long,
    @JvmField val spotColor: Long
) : Lambda<Unit>(1), (g0) -> Unit {
    /**
     * Applies the captured values to [graphicsLayerScope].
     *
     * @param graphicsLayerScope The target scope whose properties will be modified.
     */
    override fun invoke(graphicsLayerScope: g0) {
        // x is scaled from the layer's own b() value rather than set outright; with b() = 2 and
        // scale = 1.5, x becomes 3.
        graphicsLayerScope.x = graphicsLayerScope.b() * scale
        graphicsLayerScope.F = shape
        graphicsLayerScope.G = clip
        graphicsLayerScope.y = ambientColor
        graphicsLayerScope.z = spotColor
    }
}
