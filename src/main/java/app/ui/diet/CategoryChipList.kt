/*
 * Builds one chip for a list item slot. invoke takes the item scope, an index, a composer and
 * change flags, and adds bits for whether the scope and the index changed. It then either calls
 * W() or builds the chip from categories[index]. The selectedCategory flag is fixed per instance,
 * so every chip built by one instance gets the same border color and the same selected value in
 * its content lambda.
 */
package app.ui.diet

import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.Category
import kotlin.jvm.internal.Lambda

class CategoryChipList(
    @JvmField val categories: List<*>,
    @JvmField val selectedCategory: Boolean,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val items = p1 as w.c_2
        val index = (p2 as Number).toInt()
        val composer = p3 as k0.j_2
        val changed = (p4 as Number).toInt()
        // Bits 0xe carry the scope's state. When they are zero, f(items) picks 4 or 2, so changed
        // 0 with f true gives 4.
        val dirty = if (changed and 0xe == 0) {
            (if ((composer as k0.z_2).f(items)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 0x70 carry the index's state in the same way, as 32 or 16.
        val dirtyWithIndex = if (changed and 0x70 == 0) {
            dirty or (if ((composer as k0.z_2).d(index)) 32 else 16)
        } else {
            dirty
        }
        // 146 is bits 2, 16 and 128. The chip is skipped only when the 0x2db-masked value equals
        // exactly that and B() returns true.
        if (dirtyWithIndex and 0x2db == 146 && (composer as k0.z_2).B()) {
            (composer as k0.z_2).W()
        } else {
            // index must lie within categories and the element must be a Category, or this line
            // throws.
            val category = categories[index] as Category
            val width = 1f
            val selectedCategory = this.selectedCategory
            // The chosen color feeds a border of width 1f.
            val color = if (selectedCategory) b1.r_2.e else b1.r_2.b
            val border = s.w_2(width, b1.m0_2(color))
            val shape = b0.g_2.a(bc.z_2.u0(R.dimen.tag_corner_radius, composer))
            na.d0_2.m(
                CategoryChipActions.onClick,
                null,
                shape,
                border,
                null,
                kotlin.jvm.internal.k_2.B(composer, -767077276, l1.q_2(category, selectedCategory, 1)),
                composer,
                805306758,
                410,
            )
        }
        return Unit
    }
}
