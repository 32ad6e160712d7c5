/*
 * Submits the given progress as a questionnaire on the use case's dispatcher, with results
 * reported through a callback bound to this view model.
 */
package app.challenge.tasks

import app.callbacks.ChallengeCallback
import app.coroutines.PlanSuspendCalls
import app.usecase.SubmitQuestionnaire
import app.usecase.VeganChallengeUseCaseImpl

suspend fun VeganChallengeViewModel.progressUpdateCoroutine(progress: Int?) {
    // 12 selects which of the grouped callbacks runs
    val callback = ChallengeCallback(12, this, progress)
    val useCase = veganChallengeUseCase as VeganChallengeUseCaseImpl
    PlanSuspendCalls.runSuspending(useCase.dispatcher, SubmitQuestionnaire(useCase, progress, callback, null))
}
