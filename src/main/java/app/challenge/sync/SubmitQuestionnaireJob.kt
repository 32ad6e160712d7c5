/*
 * After a one-second delay, asks the repository to generate a twelve-week plan from the stored
 * answers and the optional week number. Each result generatePlan reports is passed to a
 * CallbackHandler built with state and onComplete.
 */
package app.challenge.sync

import app.callbacks.CallbackHandler
import app.challenge.ChallengeRepository
import app.challenge.usecase.ChallengeUseCaseImpl
import com.oblevia.govegan.data.model.ChallengePlanEnum
import kotlinx.coroutines.delay

class SubmitQuestionnaireJob(
    private val state: ChallengeDataSource,
    private val weekNumber: Int?,
    private val onComplete: (Any?) -> Unit
) {
    suspend fun run() {
        delay(1000)
        val answers = state.idleErrorSource.getAnswers()
        val repository = (state.repo as ChallengeUseCaseImpl).repository as ChallengeRepository

        val handler = CallbackHandler(3, state, onComplete)

        repository.generatePlan(
            answers,
            weekNumber,
            ChallengePlanEnum.TWELVE_WEEKS,
            { handler(it) }
        )
    }
}
