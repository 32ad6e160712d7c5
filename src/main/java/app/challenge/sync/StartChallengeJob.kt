/*
 * Runs the existence check for the given plan on the repository's dispatcher and returns its raw
 * result to the caller without casting it.
 */
package app.challenge.sync

import app.challenge.ChallengeExistsCheck
import app.challenge.ChallengeRepository
import app.challenge.usecase.ChallengeUseCaseImpl
import com.oblevia.govegan.data.model.ChallengePlanEnum
import kotlinx.coroutines.withContext

class StartChallengeJob(
    private val state: ChallengeDataSource,
    private val plan: ChallengePlanEnum
) {
    suspend fun run(): Any? {
        // Throws ClassCastException if repo or its repository has another type.
        val repository = (state.repo as ChallengeUseCaseImpl).repository as ChallengeRepository
        return withContext(
            repository.dispatcher,
            ChallengeExistsCheck(
                repository,
                plan
            )
        )
    }
}
