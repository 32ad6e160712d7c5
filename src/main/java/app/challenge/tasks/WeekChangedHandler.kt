/*
 * Composable content lambda whose mode picks between a back-press UI fed by BackPressedHandler and
 * the activity's own Content.
 */
package app.challenge.tasks

import androidx.compose.runtime.Composer
import com.oblevia.govegan.ui.veganChallenge.VeganChallengeActivity

class WeekChangedHandler(private val mode: Int, private val activity: VeganChallengeActivity) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        content(composer as Composer, (changed as Number).toInt())
    }

    private fun content(c: Composer, i: Int) {
        // With changed equal to 2 the mask gives 2, and a skipping composer jumps to the group end
        // without drawing; with 8 the mask gives 8 and the content is drawn.
        if ((i and 0xb) == 2) {
            if (c.skipping) {
                c.skipToGroupEnd()
                return
            }
        }
        // Mode 0 passes a fresh BackPressedHandler to ua.l_2.N; every other mode renders the
        // activity's Content.
        when (mode) {
            0 -> ua.l_2.N(BackPressedHandler(activity), c, 0)
            else -> activity.Content(c, 8)
        }
    }
}
