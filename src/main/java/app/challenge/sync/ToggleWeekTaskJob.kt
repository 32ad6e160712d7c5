/*
 * Builds a copy of a weekly task with its done flag inverted, then runs the weekly-task update for
 * that copy and plan on the repository's dispatcher, mirroring the daily toggle.
 */
package app.challenge.sync

import app.challenge.ChallengeRepository
import app.challenge.WeeklyTaskUpdateAction
import app.challenge.usecase.ChallengeUseCaseImpl
import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.WeekChallengeTask
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class ToggleWeekTaskJob(
    private val task: WeekChallengeTask,
    private val state: ChallengeDataSource,
    private val plan: ChallengePlanEnum
) {
    suspend fun run() {
        val updated = task.copy()
        // Negates the original's flag, so true becomes false on the copy that is saved.
        updated.isTaskDone = !task.isTaskDone
        val repository = (state.repo as ChallengeUseCaseImpl).repository as ChallengeRepository

        // The cast makes the update action usable as withContext's block.
        withContext(
            repository.dispatcher,
            WeeklyTaskUpdateAction(
                repository,
                plan,
                updated, null
            ) as suspend CoroutineScope.() -> Any?
        )
    }
}
