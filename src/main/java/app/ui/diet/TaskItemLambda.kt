/*
 * Draws a challenge task row, using DimenResources.TaskItem when variant is 0 and TaskItemAlt for
 * any other value, and passes onClick, the task and the modifier through unchanged.
 */
package app.ui.diet

import app.compose.lambdas.ComposeComposer
import app.compose.modifier.ComposeModifier
import app.ui.dimens.DimenResources
import com.oblevia.govegan.data.model.VeganChallengeTask
import functions.ResultCallback
import kotlin.jvm.internal.Lambda

class TaskItemLambda(
    val onClick: ResultCallback,
    val task: VeganChallengeTask,
    val modifier: ComposeModifier,
    val flags: Int,
    val variant: Int
) : Lambda<Unit>(2), Function2<ComposeComposer, Int, Unit> {
    fun Content(composer: ComposeComposer, changed: Int) {
        when (variant) {
            // Both branches pass flags or 1 through k_2.c1, so for flags = 6 the value given to c1
            // is 7.
            0 -> DimenResources.TaskItem(onClick, task, modifier, composer, kotlin.jvm.internal.k_2.c1(flags or 1))
            else -> DimenResources.TaskItemAlt(onClick, task, modifier, composer, kotlin.jvm.internal.k_2.c1(flags or 1))
        }
    }
    override fun invoke(p1: ComposeComposer, p2: Int) = Content(p1, p2)
}
