/*
 * Placement lambda over a list, where kind picks how each element is handled. Kinds 0 and 2 place
 * each Placeable at the origin, 4 does the same with a layer, and 5 and 6 place relative to layout
 * direction. Kind 1 places every Placeable of each MeasuredItem at its own offset, mirrored along
 * the main axis when the layout is reversed and shifted by the item's visual offset. Kind 3 treats
 * the elements as functions and calls each one with the argument. Other kinds only index into the
 * list and return null.
 */
package app.render

import collections.ListUtils
import kotlin.jvm.internal.Lambda
import lazylist.MeasuredItem
import measure.Placeable
import measure.PlacementScope
import packing.OffsetPacking
import unit.IntOffset

class LayoutLambda(
    @JvmField val items: List<*>,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun placeAll(scope: PlacementScope) {
        when (kind) {
            0 -> {
                val size = items.size
                for (index in 0 until size) {
                    PlacementScope.place(scope, items[index] as Placeable, 0, 0)
                }
                return
            }

            1 -> {
                val size = items.size
                for (index in 0 until size) {
                    val item = items[index] as MeasuredItem
                    // Int.MIN_VALUE marks an item whose position is not set yet, so position()
                    // must run first. One unpositioned item aborts placement of that item and
                    // every item after it.
                    if (item.mainAxisLayoutSize == Int.MIN_VALUE) {
                        throw IllegalArgumentException("position() should be called first")
                    }
                    val placeables = item.placeables
                    val count = placeables.size
                    for (placeableIndex in 0 until count) {
                        val placeable = placeables[placeableIndex] as Placeable
                        val vertical = item.isVertical
                        var offset = item.offset
                        offset = item.offsetAt(placeableIndex)
                        if (item.reverseLayout) {
                            // Offsets are packed longs with x in the high 32 bits; y is read
                            // through IntOffset.getY.
                            var reversedX = (offset shr 32).toInt()
                            if (!vertical) {
                                // For horizontal lists, x is mirrored as mainAxisLayoutSize - x -
                                // width. E.g. layout 300, x 20 and width 50 give 230.
                                reversedX = item.mainAxisLayoutSize - reversedX - (if (vertical) placeable.height else placeable.width)
                            }
                            val reversedY: Int
                            if (vertical) {
                                val currentY = IntOffset.getY(offset)
                                // For vertical lists, y is mirrored the same way using the height,
                                // and x is left unchanged.
                                reversedY = item.mainAxisLayoutSize - currentY - (if (vertical) placeable.height else placeable.width)
                            } else {
                                reversedY = IntOffset.getY(offset)
                            }
                            offset = OffsetPacking.pack(reversedX, reversedY)
                        }
                        val x = (offset shr 32).toInt()
                        val visualOffset = item.visualOffset
                        val y = IntOffset.getY(offset)
                        // The visual offset is added per component to the offset, whether reversed
                        // or not. E.g. (230, 10) plus (5, -3) places at (235, 7).
                        val position = OffsetPacking.pack(x + (visualOffset shr 32).toInt(), IntOffset.getY(visualOffset) + y)
                        // Vertical items use absolute placement. Horizontal items use relative
                        // placement, which mirrors in RTL layouts.
                        if (vertical) {
                            PlacementScope.placeOffset(scope, placeable, position)
                        } else {
                            PlacementScope.placeRelativeOffset(scope, placeable, position)
                        }
                    }
                }
                return
            }

            2 -> {
                val size = items.size
                for (index in 0 until size) {
                    PlacementScope.place(scope, items[index] as Placeable, 0, 0)
                }
                return
            }

            4 -> {
                val size = items.size
                for (index in 0 until size) {
                    PlacementScope.placeWithLayer(scope, items[index] as Placeable, 0, 0)
                }
                return
            }

            5 -> {
                val size = items.size
                for (index in 0 until size) {
                    PlacementScope.placeRelative(scope, items[index] as Placeable, 0, 0)
                }
                return
            }

            else -> {
                // Loops from 0 through lastIndex. An empty list gives -1 and places nothing.
                val last = ListUtils.lastIndex(items)
                if (last >= 0) {
                    var index = 0
                    while (true) {
                        PlacementScope.placeRelative(scope, items[index] as Placeable, 0, 0)
                        if (index == last) {
                            return
                        }
                        index++
                    }
                }
                return
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0, 1, 2, 4, 5, 6 -> {
                placeAll(p1 as PlacementScope)
                return Unit
            }

            3 -> {
                // Each element must be a Function1. They run in list order and all receive the
                // same argument.
                val size = items.size
                for (index in 0 until size) {
                    (items[index] as Function1<Any?, Any?>).invoke(p1)
                }
                return Unit
            }

            else -> {
                // Reading the element throws for an out-of-range index. The element itself is
                // discarded.
                items[(p1 as Number).toInt()]
                return null
            }
        }
    }
}
