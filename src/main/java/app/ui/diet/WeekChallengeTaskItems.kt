package app.ui.diet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.ui.challenge.WeekChallengeTaskRow as ChallengeWeekTaskRow
import com.oblevia.govegan.data.model.WeekChallengeTask
import k0.bridge

// The challenge's week tasks as WeekChallengeTaskLambda composes them again (its two modes): the
// task's box and text (app/ui/challenge/ChallengeUi.kt); a tap ticks it and hands it to onClick.

fun WeekChallengeTaskItem(changed: Int, composer: Composer, modifier: Modifier, task: WeekChallengeTask?, onClick: (WeekChallengeTask) -> Unit) =
    bridge(composer) {
        if (task != null) {
            var checked by remember(task.key) { mutableStateOf(task.isTaskDone) }
            ChallengeWeekTaskRow(task, checked, { checked = !checked; onClick(task) }, modifier)
        }
    }

fun WeekChallengeTaskRow(changed: Int, composer: Composer, modifier: Modifier, task: WeekChallengeTask?, onClick: (WeekChallengeTask) -> Unit) =
    WeekChallengeTaskItem(changed, composer, modifier, task, onClick)
