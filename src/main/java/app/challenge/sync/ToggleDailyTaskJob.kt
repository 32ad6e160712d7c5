/*
 * Builds a copy of a daily task with its done flag inverted, then runs the daily-task update for
 * that copy and the given plan on the repository's dispatcher.
 */
package app.challenge.sync

import app.challenge.ChallengeRepository
import app.challenge.DailyTaskUpdateAction
import app.challenge.usecase.ChallengeUseCaseImpl
import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.VeganChallengeTask
import com.oblevia.govegan.data.model.copy
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class ToggleDailyTaskJob(
    private val task: VeganChallengeTask,
    private val state: ChallengeDataSource,
    private val plan: ChallengePlanEnum
) {
    suspend fun run() {
        val updated = task.copy()
        // The flag is read from the original task, so a task marked false is saved as true and the
        // reverse.
        updated.isTaskDone = !task.isTaskDone
        val repository = (state.repo as ChallengeUseCaseImpl).repository as ChallengeRepository
        // The cast lets the update action be passed as the block that withContext runs.
        withContext(
            repository.dispatcher,
            DailyTaskUpdateAction(
                repository,
                plan,
                updated, null
            ) as suspend CoroutineScope.() -> Any?
        )
    }
}
