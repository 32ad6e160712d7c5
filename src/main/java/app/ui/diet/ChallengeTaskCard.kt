/*
 * Calls bc.z_2.L again with the stored text, number, task, both callbacks and modifier, discarding
 * the int given to invoke. changedFlags or 1 goes through k_2.c1, so 6 becomes 7; this call takes
 * no separate default word.
 */
package app.ui.diet

import com.oblevia.govegan.data.model.VeganChallengeTask
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

class ChallengeTaskCard(
    @JvmField val text: String,
    @JvmField val number: Long,
    @JvmField val task: VeganChallengeTask,
    @JvmField val onClick: Function0<Any?>,
    @JvmField val onValueChange: Function1<Any?, Any?>,
    @JvmField val modifier: Modifier,
    @JvmField val changedFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as k0.j_2
        (p2 as Number).toInt()
        bc.z_2.L(
            text,
            number,
            task,
            onClick,
            onValueChange,
            modifier,
            composer,
            kotlin.jvm.internal.k_2.c1(changedFlags or 1),
        )
        return Unit
    }
}
