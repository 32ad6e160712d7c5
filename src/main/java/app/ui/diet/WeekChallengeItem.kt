/*
 * Draws one week by passing challenge.weekDays, modifier and onChallengeResults to bc.z_2.Q. It
 * calls W() instead when the 0x51 bits equal 16 and B() is true.
 */
package app.ui.diet

import com.oblevia.govegan.data.model.ViewChallengeWeek
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

class WeekChallengeItem(
    @JvmField val challenge: ViewChallengeWeek,
    @JvmField val onChallengeResults: Function1<Any?, Any?>,
    @JvmField val modifier: Modifier,
    @JvmField val changedFlags: Int,
    @JvmField val extraFlags: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as w.c_2
        val composer = p2 as k0.j_2
        val changed = (p3 as Number).toInt()
        if (changed and 0x51 == 16 && (composer as k0.z_2).B()) {
            (composer as k0.z_2).W()
        } else {
            val weekDays = challenge.weekDays
            // For example, changedFlags 0x380 gives 0x70 and extraFlags 0xe gives 0x380, so the
            // flag word is 0x3F0.
            bc.z_2.Q(
                ((changedFlags shr 3) and 0x70) or ((extraFlags shl 6) and 0x380),
                composer,
                modifier,
                weekDays,
                onChallengeResults,
            )
        }
        return Unit
    }
}
