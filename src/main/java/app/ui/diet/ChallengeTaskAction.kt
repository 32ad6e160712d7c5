/*
 * Adapts one-argument callbacks for challenge and text screens, choosing what to do by kind. Kinds
 * 0 and 1 store the incoming StateValue in the shared holder and pass its content text on. Kind 2
 * and every other kind flip a Boolean kept in the same holder and pass the task object on
 * unchanged.
 */
package app.ui.diet

import com.oblevia.govegan.data.model.VeganChallengeTask
import com.oblevia.govegan.data.model.WeekChallengeTask
import functions.ResultCallback
import runtime.StateHolder
import text.StateValue

class ChallengeTaskAction(
    private val statePair: StateHolder<Any?>,
    private val callback: ResultCallback,
    private val kind: Int,
) : ResultCallback {

    /**
     * Builds the same object as the primary constructor; only the argument order differs.
     */
    constructor(callback: ResultCallback, statePair: StateHolder<Any?>, kind: Int) : this(statePair, callback, kind)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val bodyState = arg as StateValue
                statePair.value = bodyState
                callback.invoke((statePair.value as StateValue).content.text)
            }
            1 -> {
                val calculateRecipeResult = arg as StateValue
                statePair.value = calculateRecipeResult
                callback.invoke((statePair.value as StateValue).content.text)
            }
            2 -> {
                val task = arg as VeganChallengeTask
                // The holder must already contain a Boolean here, or the cast throws.
                statePair.value = !(statePair.value as Boolean)
                callback.invoke(task)
            }
            else -> {
                val task = arg as WeekChallengeTask
                statePair.value = !(statePair.value as Boolean)
                callback.invoke(task)
            }
        }
        return Unit
    }
}
