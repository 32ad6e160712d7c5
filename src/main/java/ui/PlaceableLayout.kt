/*
 * Implements a one-argument function chosen by variant: variants 0 to 2 place the Placeable held
 * in content, offset by size, and any other variant inserts content, as a Collection, into a list
 * at index size.
 */
package ui

import androidx.compose.ui.layout.Placeable
import app.ui.diet.a

// Shared body of several layout lambdas; [variant] selects which one runs.
class PlaceableLayout(
    val size: Int,
    val variant: Int,
    val content: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(
        size: Int, variant: Int,
        content: Placeable
    ) : this(size, variant, content as Any?) {
    }

    fun layout(scope: Placeable.PlacementScope) {
        when (variant) {
            0 -> {
                sa.c0_2.B(scope, "\$this\$layout")
                val placeable = (content as Placeable)

                // (-size)/2 truncates toward zero; with size 10, width 30 and measuredWidth 20, x
                // = -5 + (-10/2) = -10.
                val x = -size/2 +

                    (-(placeable.width - placeable.measuredWidth) / 2)
                val y = -size/2 +

                    (-(placeable.height - placeable.measuredHeight) / 2)

                with(scope) { placeable.placeWithLayer(x, y) }
            }

            1 -> {
                sa.c0_2.B(scope, "\$this\$layout")
                val placeable = (content as Placeable)
                with(scope) { placeable.place(size/2, size/2) }
            }

            else -> {
                sa.c0_2.B(scope, "\$this\$layout")
                val placeable = (content as Placeable)

                // Centers vertically in size; with size 48 and height 20, y = 14, and
                // placeRelative mirrors x under right-to-left layout.
                with(scope) { placeable.placeRelative(0, (size -

                        placeable.height) / 2) }
            }
        }

    }

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0, 1, 2 -> {
                layout(p1 as Placeable.PlacementScope)
                return Unit
            }
            else -> {
                val list = p1 as MutableList<Any?>
                sa.c0_2.B(list, "it")
                val items = content as Collection<Any?>
                // Returns the Boolean from addAll; size must be between 0 and list.size or addAll
                // throws IndexOutOfBoundsException.
                return list.addAll(size, items)

            }
        }
    }

}
