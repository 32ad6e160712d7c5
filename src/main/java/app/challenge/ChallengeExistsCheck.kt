/*
 * Reports whether the signed-in user has saved a challenge for this plan; being signed out or
 * getting a null answer yields false.
 */
package app.challenge

import com.oblevia.govegan.data.model.ChallengePlanEnum

class ChallengeExistsCheck(
    private val repository: ChallengeRepository,
    private val plan: ChallengePlanEnum
) {
    suspend operator fun invoke(): Boolean {
        val uid = repository.auth.uid ?: return false
        return repository.isChallengeSaved(plan, uid) ?: false
    }
}
