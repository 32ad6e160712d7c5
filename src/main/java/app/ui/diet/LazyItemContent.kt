/*
 * Draws one Sections.SwitchItem in a list scope, forwarding callback, highlighted and a flag value
 * remapped from bits. invoke casts its three arguments and hands them to render.
 */
package app.ui.diet

import app.ui.components.Sections
import com.oblevia.govegan.R
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

/**
 * Lazy list item that shows a switch item; [variant] 0 adds top padding.
 */
class LazyItemContent(
    @JvmField val modifier: Modifier,
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val highlighted: Boolean,
    @JvmField val bits: Int,
    @JvmField val variant: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    fun render(scope: w.c_2, composer: k0.j_2, changed: Int) {
        when (variant) {
            0 -> {
                // Returns early only when B() is true and changed, masked by 0x51, has bit 16 set
                // with bits 1 and 64 clear. changed = 16 qualifies; 17 and 80 do not.
                if ((changed and 0x51) == 16) {
                    val impl = composer as k0.z_2
                    if (impl.B()) {
                        impl.W()
                        return
                    }
                }
                // Only bits 0x70 and 0x380 are filled, from bits shr 15 and bits shr 18. For
                // example, bits = 0x80000 gives 16 under mask 0x70. modifier goes through a_2.q
                // with R.dimen.large_margin as its second float.
                Sections.SwitchItem(
                    ((bits shr 15) and 0x70) or ((bits shr 18) and 0x380), composer,
                    androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, bc.z_2.u0(R.dimen.large_margin, composer), 0.0f,
                        0.0f, 13), callback, highlighted
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as k0.z_2
                    if (impl.B()) {
                        impl.W()
                        return
                    }
                }
                val shifted = bits shr 9
                // shifted and 0x70 or shifted and 0x380 is (bits shr 9) and 0x3f0, and bits shr 3
                // fills 0xe. For example, bits = 0x10 gives 2 and bits = 0x2000 gives 16; modifier
                // is passed unchanged.
                Sections.SwitchItem(((bits shr 3) and 0xe) or (shifted and 0x70) or (shifted and 0x380), composer, modifier, callback, highlighted)
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                render(p1 as w.c_2, p2 as k0.j_2, (p3 as Number).toInt())
                return unit
            }
            else -> {
                render(p1 as w.c_2, p2 as k0.j_2, (p3 as Number).toInt())
                return unit
            }
        }
    }
}
