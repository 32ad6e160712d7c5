package app.data.repo

import app.callbacks.ResultCallback
import app.dialog.DataResult
import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.QuestionnaireAnswers
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.data.model.TelreToWeek
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

// DietPlanRepository's companion helpers in the form its extension files call them (on the
// repository, or as package functions), and the blocks its callers build as classes.

suspend fun DietPlanRepository.hasWeekPlan(userId: String): Boolean? = DietPlanRepository.hasWeekPlan(this, userId)

suspend fun DietPlanRepository.getCurrentWeekNumber(userId: String): Int = DietPlanRepository.getCurrentWeekNumber(this, userId)

@Suppress("UNCHECKED_CAST")
suspend fun DietPlanRepository.saveWeekPlan(answers: QuestionnaireAnswers, weekNumber: Int, userId: String, callback: (DataResult<TelreToWeek>) -> Unit) =
    DietPlanRepository.saveWeekPlan(this, answers, weekNumber, userId, callback as ResultCallback)

@Suppress("UNCHECKED_CAST")
suspend fun DietPlanRepository.activatePremiumIfEligible(callback: (DataResult<Unit>) -> Unit, userId: String) =
    DietPlanRepository.activatePremiumIfEligible(this, callback as ResultCallback, userId)

fun filterByCategory(recipes: List<Recipe>, category: Category): ArrayList<Recipe> = DietPlanRepository.filterByCategory(recipes, category)

fun buildWeek(number: Int, breakfast: ArrayList<Recipe>, lunch: ArrayList<Recipe>, snack: ArrayList<Recipe>, dinner: ArrayList<Recipe>): TelreToWeek =
    DietPlanRepository.buildWeek(number, breakfast, lunch, snack, dinner)

/** generatePlan's block: [fetchWeek] for the signed-in user; returns the uid, or null when no user is signed in. */
class FetchWeekContinuation(
    val repository: DietPlanRepository,
    val weekNo: Int?,
    val callback: ResultCallback,
    val answers: QuestionnaireAnswers,
) : suspend (CoroutineScope) -> String? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): String? {
        val uid = repository.auth.uid ?: return null
        repository.fetchWeek(weekNo, callback as (DataResult<TelreToWeek>) -> Unit, answers)
        return uid
    }
}

/** app.tasks.PrefetchRecipesTask's block: whether the signed-in user has a stored plan ([uidCheck]). */
class UidCheckContinuation(val repository: DietPlanRepository) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = repository.uidCheck()
}

/** app.tasks.SaveQuestionnaireTask's block: builds and saves the first week ([saveWeek]) for [answers]; no answers count as the defaults. */
class SaveWeekContinuation(
    val repository: DietPlanRepository,
    val callback: ResultCallback,
    val answers: QuestionnaireAnswers?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        repository.saveWeek(answers ?: QuestionnaireAnswers(), callback as (DataResult<Unit>) -> Unit)
}
