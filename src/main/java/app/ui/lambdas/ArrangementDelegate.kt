/*
 * Adapts a stored Compose Arrangement to an untyped five-argument function: invoke casts and
 * reorders the arguments, then placeChildren picks the vertical or horizontal arrange call by
 * kind, and that call writes each child's offset into the positions array.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

class ArrangementDelegate : Lambda<Any?>, (Any?, Any?, Any?, Any?, Any?) -> Any? {
    @JvmField val kind: Int
    @JvmField val delegate: Any?

    constructor(delegate: Any?, kind: Int) : super(5) {
        this.kind = kind
        this.delegate = delegate
    }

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
                // Kind 0 needs delegate to be an Arrangement.Vertical and leaves out the layout
                // direction; a delegate of the other type throws ClassCastException here.
                with(delegate as Arrangement.Vertical) { density.arrange(i, size, outPosition) }
            }
            else -> {
                with(delegate as Arrangement.Horizontal) { density.arrange(i, size, layoutDirection, outPosition) }
            }
        }
    }
}
