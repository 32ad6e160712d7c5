/*
 * Renders a week-challenge task through one of two composables, chosen by which constructor built
 * the instance. It passes the captured task, modifier, callback and changedBits or 1. The incoming
 * changed value is ignored, and this class does no skip check.
 */
package app.ui.diet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblevia.govegan.data.model.WeekChallengeTask

class WeekChallengeTaskLambda(
    private val task: WeekChallengeTask?,
    private val onClick: (WeekChallengeTask) -> Unit,
    private val modifier: Modifier,
    private val changedBits: Int
) : (Any?, Any?) -> Any? {
    private var mode = 0

    // Mode 1: renders WeekChallengeTaskRow
    constructor(
        onClick: (WeekChallengeTask) -> Unit,
        task: WeekChallengeTask?,
        modifier: Modifier,
        changedBits: Int
    ) : this(
        task,
        onClick,
        modifier,
        changedBits
    ) {
        // This runs after the primary constructor has set mode to 0, so the value 1 sticks. For
        // example, (onClick, task, m, 0) gives the row and (task, onClick, m, 0) gives the item.
        mode = 1
    }

    // Mode 0 renders WeekChallengeTaskItem, other modes WeekChallengeTaskRow
    fun invoke(composer: Composer, changed: Int): Unit {
        when (mode) {
            0 -> {
                WeekChallengeTaskItem(
                    updateChangedFlags(changedBits or 1),
                    composer,
                    modifier,
                    task,
                    onClick
                )
            }
            else -> {
                WeekChallengeTaskRow(updateChangedFlags(changedBits or 1), composer, modifier, task, onClick)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
