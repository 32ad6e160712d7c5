package app.ui.diet

import com.oblevia.govegan.data.model.VeganChallengeTask
import kotlin.jvm.internal.Lambda

/**
 * Calls bc.z_2.L again with the captured arguments. The p2 value is ignored, and changedFlags goes
 * through k_2.c1 with bit 0 forced on.
 */
class ChallengeTaskCard(
    @JvmField val text: String,
    @JvmField val number: Long,
    @JvmField val task: VeganChallengeTask,
    @JvmField val onClick: qb.a_2,
    @JvmField val onValueChange: qb.c_2,
    @JvmField val modifier: w0.m_2,
    @JvmField val changedFlags: Int,
) : Lambda<Any?>(2), qb.e_2 {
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
        return eb.m_2.a
    }
}
