/*
 * Places one measured child inside a width-by-height box: each invoke reads the owner's current
 * alignmentCallback and passes it the leftover space and the layout direction, then places the
 * child at the offset it returns.
 */
package app.ui.lambdas

import app.compose.common.WindowModule
import app.compose.layout.MeasureScope
import app.compose.layout.Placeable
import app.compose.layout.PlacementScope
import app.compose.unit.IntOffset
import app.compose.unit.IntSize
import kotlin.jvm.internal.Lambda

class PlaceChildrenLambda(
    @JvmField val owner: AlignmentNode,
    @JvmField val width: Int,
    @JvmField val placeable: Placeable,
    @JvmField val height: Int,
    @JvmField val measureScope: MeasureScope
) : Lambda<Any?>(1), (PlacementScope) -> Any? {
    override fun invoke(scope: PlacementScope): Any? {
        val alignmentCallback = this.owner.alignmentCallback
        // Leftover space per axis, e.g. width 100 with placeable width 40 gives 60; a placeable
        // larger than the box gives a negative value.
        val w = this.width - placeable.width
        val h = this.height - placeable.height
        val size = WindowModule.packSize(w, h)
        PlacementScope.place(
            placeable,
            (alignmentCallback.invoke(IntSize(size), measureScope.layoutDirection) as IntOffset).packedValue,
            0.0f
        )
        return Unit
    }
}
