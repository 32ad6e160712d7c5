/*
 * Item-slot lambda that shows hints[index] as an IconTextRow with a plain Modifier. The scope and
 * index bits are added the same way as in CategoryChipList, and a masked value of 146 with B()
 * true calls W() instead.
 */
package app.ui.diet

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

class PasswordHintList(
    @JvmField val hints: List<*>,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    @JvmField
    val modifier: Modifier = Modifier

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val items = p1 as w.c_2
        val index = (p2 as Number).toInt()
        val composer = p3 as k0.j_2
        val changed = (p4 as Number).toInt()
        var dirty: Int
        if (changed and 0xe == 0) {
            dirty = (if ((composer as k0.z_2).f(items)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (changed and 0x70 == 0) {
            dirty = dirty or (if ((composer as k0.z_2).d(index)) 32 else 16)
        }
        if (dirty and 0x2db == 146 && (composer as k0.z_2).B()) {
            (composer as k0.z_2).W()
        } else {
            // index must lie within hints and the element must be a String, or this line throws.
            val hint = hints[index] as String
            k0.bridge(composer) { IconTextRow(
                hint,
                modifier,
            ) }
        }
        return Unit
    }
}
