/*
 * Draws one action composable in a list scope: c0.d1_2.ActionItem for variant 0,
 * Sections.ActionCard for 1 and bc.z_2.ActionRow for any other value. Each gets onAction,
 * highlighted, and modifier padded through a_2.q with R.dimen.large_margin. invoke casts its three
 * arguments and forwards them to render. The branches differ only in the composable and in how
 * bits is shifted into its first argument.
 */
package app.ui.diet

import app.ui.components.Sections
import com.oblevia.govegan.R
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

/**
 * Lazy list item that shows one section; [variant] picks which one.
 */
class SectionItem(
    @JvmField val highlighted: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val onAction: Function0<Any?>,
    @JvmField val bits: Int,
    @JvmField val variant: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    fun render(scope: w.c_2, composer: k0.j_2, changed: Int) {
        when (variant) {
            0 -> {
                // Same early-return rule as LazyItemContent: bit 16 set and bits 1 and 64 clear in
                // changed, with B() true.
                if ((changed and 0x51) == 16) {
                    val impl = composer as k0.z_2
                    if (impl.B()) {
                        impl.W()
                        return
                    }
                }
                // Moves bits shr 3 into 0xe and bits shr 6 into 0x380, leaving 0x70 zero. For
                // example, bits = 0x10 gives 2 and bits = 0x2000 gives 0x80.
                c0.d1_2.ActionItem(
                    ((bits shr 3) and 0xe) or ((bits shr 6) and 0x380), composer,
                    androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, bc.z_2.u0(R.dimen.large_margin, composer), 0.0f,
                        0.0f, 13), onAction, highlighted
                )
                return
            }
            1 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as k0.z_2
                    if (impl.B()) {
                        impl.W()
                        return
                    }
                }
                // Uses the same flag remap and padding as variant 0; only the composable differs.
                Sections.ActionCard(
                    ((bits shr 3) and 0xe) or ((bits shr 6) and 0x380), composer,
                    androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, bc.z_2.u0(R.dimen.large_margin, composer), 0.0f,
                        0.0f, 13), onAction, highlighted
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
                // Here 0xe comes straight from bits and 0x380 from bits shr 3. For example, bits =
                // 0x402 gives 2 or 0x80, which is 0x82.
                bc.z_2.ActionRow(
                    (bits and 0xe) or ((bits shr 3) and 0x380), composer,
                    androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, bc.z_2.u0(R.dimen.large_margin, composer), 0.0f,
                        0.0f, 13), onAction, highlighted
                )
                return
            }
        }
    }

    /**
     * Casts p1 to w.c_2, p2 to k0.j_2 and p3 through Number to Int. The branches are identical, so
     * a non-Number p3 throws ClassCastException whatever the variant.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                render(p1 as w.c_2, p2 as k0.j_2, (p3 as Number).toInt())
                return unit
            }
            1 -> {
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
