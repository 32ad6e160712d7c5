/*
 * Calls bc.z_2.t again with every stored argument as captured, ignoring the int given to invoke.
 * changedFlags gets its low bit set before k_2.c1, so 4 becomes 5, while defaultFlags passes
 * unchanged.
 */
package app.ui.diet

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

class ChallengeSection(
    @JvmField val onClick: Function0<Any?>,
    @JvmField val modifier: Modifier,
    @JvmField val enabled: Boolean,
    @JvmField val colors: f0.q0_2,
    @JvmField val border: s.w_2,
    @JvmField val elevation: Float,
    @JvmField val content: Function2<Any?, Any?, Any?>,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as k0.j_2
        (p2 as Number).toInt()
        bc.z_2.t(
            onClick,
            modifier,
            enabled,
            colors,
            border,
            elevation,
            content,
            composer,
            kotlin.jvm.internal.k_2.c1(changedFlags or 1),
            defaultFlags,
        )
        return Unit
    }
}
