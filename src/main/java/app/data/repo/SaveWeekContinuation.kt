/*
 * Builds week 1 of a plan from the recipes matching the answers, sorted into four meal categories,
 * and writes it under the user's node keyed by the week's key.
 */
package app.data.repo

import app.deeplink2.TaskCallback
import app.dialog.ApiResult
import app.dialog.DataResult
import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.QuestionnaireAnswers

suspend fun DietPlanRepository.saveWeek(
    answers: QuestionnaireAnswers,
    callback: (DataResult<Unit>) -> Unit
) {
    val uid =
        auth.uid ?: run {
            // A signed-out caller gets SIGNED_OUT and nothing is written.
            callback(DataResult(ApiResult.SIGNED_OUT, Unit))
           return
        }
    val recipes = fetchMatchingRecipes(answers)

    val weekNo = 1
    val week = buildWeek(
        weekNo,
        filterByCategory(recipes, Category.BREAKFAST),
        filterByCategory(recipes, Category.LUNCH),
        filterByCategory(recipes, Category.SNACK),
        filterByCategory(recipes, Category.DINNER)
    )

    weeksReference
        .child(uid)
        .child(week.key).setValue(week).addOnCompleteListener(TaskCallback(4, callback))
    // The write is only started above, not awaited, so this runs before it completes, with the
    // same callback.
    activatePremiumIfEligible(callback, uid)
}
