/*
 * Waits two seconds, reads the stored answers, then runs the existence check for the twelve-week
 * plan on the repository's dispatcher. Only when that check returns false does it run the plan
 * creation with the same answers, plan and onComplete, so onComplete is handed on only when no
 * plan exists yet.
 */
package app.challenge.sync

import app.challenge.ChallengeExistsCheck
import app.challenge.ChallengeRepository
import app.challenge.CreateChallengePlan
import app.challenge.usecase.ChallengeUseCaseImpl
import com.oblevia.govegan.data.model.ChallengePlanEnum
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ChallengeSelectionJob(
    private val state: ChallengeDataSource,
    private val onComplete: (Any?) -> Unit
) {
    suspend fun run() {
        delay(2000)
        val selectedPlan = ChallengePlanEnum.TWELVE_WEEKS
        val answers = state.idleErrorSource.getAnswers()
        val repository = (state.repo as ChallengeUseCaseImpl).repository as ChallengeRepository
        // The check's result is cast to Boolean, so any other result type throws
        // ClassCastException before creation is considered.
        val planExists = withContext(
            repository.dispatcher,
            ChallengeExistsCheck(
                repository,
                selectedPlan
            )
        ) as Boolean

        if (!planExists) {
            val createRepository = (state.repo as ChallengeUseCaseImpl).repository as ChallengeRepository
            withContext(
                createRepository.dispatcher,
                CreateChallengePlan(
                    createRepository,
                    onComplete,
                    answers,
                    selectedPlan
                )
            )
        }
    }
}
