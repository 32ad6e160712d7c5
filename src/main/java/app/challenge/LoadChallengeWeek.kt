/*
 * Loads one week of the user's challenge plan, defaulting to the current week, and sends the
 * result to onResult. A request more than one week away from the current week is answered with
 * CANCELLED. A stored week with no next-week link gets its neighbour numbers filled in and is
 * written back. A week that is not stored is generated and saved by the repository instead.
 */
package app.challenge

import app.dialog.ApiResult
import app.dialog.DataResult
import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.ChallengeWeek
import com.oblevia.govegan.data.model.QuestionnaireAnswers
import kotlinx.coroutines.tasks.await

class LoadChallengeWeek(
    private val repositoryArg: ChallengeRepository,
    private val planArg: ChallengePlanEnum,
    private val requestedWeek: Int?,
    private val onResult: (DataResult<*>) -> Unit,
    private val questionnaire: QuestionnaireAnswers?
) {
    suspend operator fun invoke(): Unit? {
        val repository = repositoryArg
        val plan = planArg
        val requestedWeek = requestedWeek
        // When signed out this returns null and never calls onResult, while the other paths return
        // Unit.
        val uid = repository.auth.uid ?: return null
        val currentWeek = repository.getCurrentWeek(plan, uid)
        // Only the current week and its direct neighbours may be requested
        if (requestedWeek != null && (requestedWeek > currentWeek + 1 || requestedWeek < currentWeek - 1)) {
            onResult.invoke(DataResult(ApiResult.CANCELLED, null))
            return Unit
        }
        val week = requestedWeek ?: currentWeek
        val snapshot = repository.challenges.child(uid)
            .child(plan.name)
            .child("week_$week")
            .get()
            .await()
        val existingWeek = snapshot?.getValue(ChallengeWeek::class.java)
        if (existingWeek != null) {
            // Weeks run from 1 to 12, so week 12 gets no next link and week 1 no previous one; for
            // example, week 5 links to 4 and 6.
            if (existingWeek.nextWeekNumber == null && week <= 12) {
                existingWeek.nextWeekNumber = if (week < 12) week + 1 else null
                existingWeek.previousWeekNumber = if (week > 1) week - 1 else null
                existingWeek.number = week
                repository.challenges.child(uid)
                    .child(plan.name)
                    .child(existingWeek.key)
                    .setValue(existingWeek)
            }
            onResult.invoke(DataResult(ApiResult.SUCCESS, existingWeek))
        } else {
            repository.generateAndSaveWeek(questionnaire, week, plan, uid, onResult)
        }
        return Unit
    }
}
