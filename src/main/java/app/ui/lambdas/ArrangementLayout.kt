/*
 * Lays children out with a fixed Compose arrangement behind an untyped five-argument function.
 * invoke casts each argument, moves density ahead of direction and calls placeChildren, which has
 * the arrangement write every child's offset into outPosition. Instances hold only kind, so the
 * two shared companion values can serve every caller.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

/**
 * Adapts Arrangement.Top and Arrangement.Start to a five-argument function. Kind 0 (VERTICAL) uses
 * Top and any other kind (HORIZONTAL) Start; only the horizontal path receives the layout direction.
 */
class ArrangementLayout : Lambda<Any?>, (Any?, Any?, Any?, Any?, Any?) -> Any? {
    @JvmField val kind: Int

    constructor(kind: Int) : super(5) {
        this.kind = kind
    }

    /**
     * Arguments arrive as total size, child sizes, layout direction, density and output positions;
     * an argument of another type throws ClassCastException.
     */
    override fun invoke(totalSize: Any?, sizes: Any?, direction: Any?, density: Any?, positions: Any?): Any? {
        val total = (totalSize as Number).toInt()
        val size = sizes as IntArray
        val layoutDirection = direction as LayoutDirection
        placeChildren(total, density as Density, layoutDirection, size, positions as IntArray)
        return Unit
    }

    fun placeChildren(i: Int, density: Density, layoutDirection: LayoutDirection, size: IntArray, outPosition: IntArray) {
        when (this.kind) {
            0 -> {
                with(Arrangement.Top) { density.arrange(i, size, outPosition) }
            }
            else -> {
                with(Arrangement.Start) { density.arrange(i, size, layoutDirection, outPosition) }
            }
        }
    }

    /**
     * Shared instances; kind 1 takes the Start branch.
     */
    companion object {
        @JvmField
        val HORIZONTAL: ArrangementLayout = ArrangementLayout(1)

        @JvmField
        val VERTICAL: ArrangementLayout = ArrangementLayout(0)
    }
}
