/*
 * Flips a challenge task's done flag on a copy and logs that copy, together with its plan, through
 * a ChallengeWeekTaskStateLogger on the event session's dispatcher.
 */
package analytics

import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.WeekChallengeTask
import data.AnalyticsRepositoryImpl
import app.analytics.ChallengeWeekTaskStateLogger
import events.EventRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class ToggleTaskAction(
    private val task: WeekChallengeTask,
    private val viewModel: AnalyticsUseCaseImpl,
    private val plan: ChallengePlanEnum,
) {
     suspend operator fun invoke() {
        // The flag is set on the copy rather than on task, so for a task whose isTaskDone is false
        // the logged copy holds true.
        val updatedTask = task.copy()
        updatedTask.isTaskDone = !task.isTaskDone
        with(
            (viewModel.analyticsRepository as AnalyticsRepositoryImpl).session as EventRepository) {
            withContext(dispatcher) {
                (ChallengeWeekTaskStateLogger(this@with, plan, updatedTask, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        }
    }
}
