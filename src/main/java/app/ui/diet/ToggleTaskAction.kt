/*
 * Flips the boolean held in checked and then passes the task to onToggle, so the new value is
 * already stored when the callback runs.
 */
package app.ui.diet

import com.oblevia.govegan.data.model.VeganChallengeTask
import functions.ResultCallback
import kotlin.jvm.internal.Lambda

class ToggleTaskAction(
    val onToggle: ResultCallback,
    val task: VeganChallengeTask,
    val checked: k0.g1_2<Boolean>,
    val variant: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val nextVal = !checked.value
        checked.value = nextVal
        onToggle.invoke(task)
    }
}
