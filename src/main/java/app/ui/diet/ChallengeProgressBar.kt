/*
 * Calls bc.z_2.u again with the stored color, modifier and flags and ignores the int passed to
 * invoke. changedFlags or 1 sets the low bit before k_2.c1, so 0x30 becomes 0x31.
 */
package app.ui.diet

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

class ChallengeProgressBar(
    @JvmField val progressColor: Long,
    @JvmField val modifier: Modifier,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as k0.j_2
        (p2 as Number).toInt()
        bc.z_2.u(
            progressColor,
            modifier,
            composer,
            kotlin.jvm.internal.k_2.c1(changedFlags or 1),
            defaultFlags,
        )
        return Unit
    }
}
