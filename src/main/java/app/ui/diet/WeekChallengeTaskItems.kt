package app.ui.diet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.challenge.ChallengeTaskCard
import com.oblevia.govegan.data.model.WeekChallengeTask
import k0.bridge

// The challenge's week tasks as WeekChallengeTaskLambda composes them again (its two modes): the
// task's box and text (app/ui/challenge/ChallengeUi.kt); a tap flips the box and hands the task to
// onClick (ChallengeTaskAction kind 3).

@Suppress("UNCHECKED_CAST")
fun WeekChallengeTaskItem(changed: Int, composer: Composer, modifier: Modifier, task: WeekChallengeTask?, onClick: (WeekChallengeTask) -> Unit) =
    bridge(composer) {
        if (task != null) {
            val checked = remember(task.key) { mutableStateOf<Any?>(task.isTaskDone) }
            ChallengeTaskCard(task.text, 0, checked.value as Boolean, null, { ChallengeTaskAction(checked, onClick as (Any?) -> Any?, 3).invoke(task) }, modifier)
        }
    }

fun WeekChallengeTaskRow(changed: Int, composer: Composer, modifier: Modifier, task: WeekChallengeTask?, onClick: (WeekChallengeTask) -> Unit) =
    WeekChallengeTaskItem(changed, composer, modifier, task, onClick)
