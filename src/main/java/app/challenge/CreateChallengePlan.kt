/*
 * Builds the first week of a challenge plan from the questionnaire answers, writes it under the
 * user's node for that plan, then activates premium. Recipes are fetched once and split into
 * breakfast, lunch, snack and dinner lists before being assembled into week 1. The one callback
 * receives the signed-out result, the write's completion and the premium result.
 */
package app.challenge

import app.deeplink2.TaskCallback
import app.dialog.ApiResult
import app.dialog.DataResult
import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.QuestionnaireAnswers

class CreateChallengePlan(
    private val repository: ChallengeRepository,
    private val callback: (DataResult<*>) -> Unit,
    private val answers: QuestionnaireAnswers?,
    private val plan: ChallengePlanEnum
) {
    suspend operator fun invoke() {
        val uid = repository.auth.uid
        if (uid == null) {
            callback.invoke(DataResult(ApiResult.SIGNED_OUT, false))
            return
        }
        // Null answers mean less time-consuming recipes are not prioritised.
        val lessTime = answers?.shouldPrioritizeLessTimeConsuming ?: false
        val recipes = repository.getRecipesForAnswers(answers)
        val breakfast = repository.filterByCategory(lessTime, recipes, Category.BREAKFAST)
        val lunch = repository.filterByCategory(lessTime, recipes, Category.LUNCH)
        val snack = repository.filterByCategory(lessTime, recipes, Category.SNACK)
        val dinner = repository.filterByCategory(lessTime, recipes, Category.DINNER)
        val week = repository.buildWeek(1, breakfast, lunch, snack, dinner)

        repository.challenges.child(uid)
            .child(plan.name)
            .child(week.key)
            .setValue(week)
            .addOnCompleteListener(TaskCallback(3, callback))

        // This is called right after the write starts and does not wait for its completion
        // listener.
        repository.activatePremium(callback, uid)
    }
}
