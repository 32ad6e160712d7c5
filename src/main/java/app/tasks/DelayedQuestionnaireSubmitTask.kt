/*
 * The delay suspends the coroutine without blocking its thread.
 */
package app.tasks

import app.callbacks.CallbackHandler
import app.data.repo.DietPlanRepository
import app.domain.DietPlanInteractor
import app.functions.ResultCallback
import kotlinx.coroutines.delay

// Waits one second, then submits the stored answers to the repository
class DelayedQuestionnaireSubmitTask(private val repository: RemoteConfigProvider, private val taskId: Int?, private val answers: ResultCallback) {

    suspend fun execute() {
        delay(1000)
        // Answers are read after the delay, so changes made during the wait are included.
        val q = repository.dataSource.answers()
        val callback = CallbackHandler(4, repository, answers)
        // Both casts throw ClassCastException if state or source holds another type.
        val dietPlanRepository = (repository.state as DietPlanInteractor).source as DietPlanRepository
        dietPlanRepository.submitQuestionnaire(q, taskId, callback)
    }
}
