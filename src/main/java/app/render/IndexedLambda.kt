/*
 * Lambda parameterised by an int value and a kind. Kinds 0 to 3 pass value to one of four
 * TextStyle methods. Kind 4 subtracts value from an IndexedItem's index, e.g. index 7 with value 3
 * gives 4. Any other kind throws an IndexOutOfBoundsException naming value.
 */
package app.render

import kotlin.jvm.internal.Lambda
import lazylist.IndexedItem
import measure.TextStyle

class IndexedLambda(
    @JvmField val value: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun resolve(style: TextStyle): Int {
        return when (kind) {
            0 -> style.indentLevel(value)
            1 -> style.indent(value)
            2 -> style.editable(value)
            else -> style.deniedColor(value)
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0, 1, 2, 3 -> resolve(p1 as TextStyle)
            4 -> (p1 as IndexedItem).index - value
            else -> {
                (p1 as Number).toInt()
                throw IndexOutOfBoundsException("Collection doesn't contain element at index $value.")
            }
        }
    }
}
