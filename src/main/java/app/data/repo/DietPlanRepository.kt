/*
 * Builds and stores weekly meal plans from questionnaire answers. The recipes query results are
 * filtered against the answers and split into breakfast, lunch, snack and dinner lists. The lists
 * are then turned into a seven-day week of randomly picked meals, which is written under the
 * user's node in the weeks database. Companion helpers take the repository as an argument and read
 * its references. They check whether a plan exists, work out the current week number from when
 * week_1 was created, and set the premium flag on the stored user.
 */
package app.data.repo

import app.dialog.ApiResult
import app.dialog.DataResult
import app.deeplink2.TaskCallback
import app.firebase.TaskCompleteListener
import app.utils.dayDate
import app.utils.weekDate
import app.utils.weeksSince
import app.callbacks.ResultCallback
import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.QuestionnaireAnswers
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.data.model.RecipeMealTime
import com.oblevia.govegan.data.model.User
import com.oblevia.govegan.data.model.TelreToDay
import com.oblevia.govegan.data.model.TelreToRecipe
import com.oblevia.govegan.data.model.TelreToWeek
import com.oblevia.govegan.data.model.getQuestionnaireQuery
import com.oblevia.govegan.data.model.isRecipeValid
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DatabaseReference
import com.google.firebase.firestore.CollectionReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.util.ArrayList

class DietPlanRepository(
    private val recipesCollection: CollectionReference,
    private val usersReference: DatabaseReference,
    @JvmField val auth: FirebaseAuth,
    val weeksReference: DatabaseReference,
    crashlytics: FirebaseCrashlytics
) : PlanDataSource {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The users' diet plans (users-diets), under the name app/data/repo/SetRecipeTaskDoneAction.java reads. */
    @JvmField val plansReference: DatabaseReference = weeksReference

    /**
     * The continuation's result is treated as the user id, and a null result is reported to the
     * callback as SIGNED_OUT.
     */
    override suspend fun generatePlan(answers: QuestionnaireAnswers, nextWeekStart: Int?, callback: ResultCallback) {
        val userId = withContext(dispatcher, FetchWeekContinuation(this, nextWeekStart, callback, answers))
        if (userId == null) {
            callback.invoke(DataResult(ApiResult.SIGNED_OUT, null))
        }
    }

    suspend fun fetchMatchingRecipes(answers: QuestionnaireAnswers): List<Recipe> {
        val result = mutableListOf<Recipe>()
        // Suspends until the Firestore query task completes.
        val documents = answers.getQuestionnaireQuery(recipesCollection).get().await()
        documents?.documents?.let { docs ->
            for (document in docs) {
                // Documents that cannot be mapped to a Recipe are skipped rather than failing the
                // whole fetch.
                val recipe = document.toObject(Recipe::class.java) ?: continue
                // Recipes that fail isRecipeValid for these answers are skipped too.
                if (!isRecipeValid(recipe, answers)) continue
                result += recipe
            }
        }
        return result
    }

    companion object {

        /**
         * Returns true when the user's node under weeksReference exists, and false when it does
         * not. Returns null only if the snapshot itself is null.
         */
        suspend fun hasWeekPlan(repo: DietPlanRepository, userId: String): Boolean? {
            val snapshot = repo.weeksReference.child(userId).get().await()
            return snapshot?.exists()
        }

        suspend fun saveWeekPlan(
            repo: DietPlanRepository,
            answers: QuestionnaireAnswers,
            weekNumber: Int,
            userId: String,
            callback: ResultCallback
        ) {
            val recipes = repo.fetchMatchingRecipes(answers)
            // A recipe tagged with several categories lands in each matching list, so it can be
            // served at more than one meal.
            val week = buildWeek(
                weekNumber,
                filterByCategory(recipes, Category.BREAKFAST),
                filterByCategory(recipes, Category.LUNCH),
                filterByCategory(recipes, Category.SNACK),
                filterByCategory(recipes, Category.DINNER)
            )
            // Writes to weeks/<userId>/week_<n>, replacing any week already stored under that key.
            // The outcome reaches the caller only through TaskCompleteListener.
            repo.weeksReference.child(userId).child(week.key)
                .setValue(week)
                .addOnCompleteListener(TaskCompleteListener(week, callback))
        }

        suspend fun getCurrentWeekNumber(repo: DietPlanRepository, userId: String): Int {
            // A missing week_1 or a missing createdAt value counts as week 1. For example, if
            // weeksSince returns 2, the result is week 3.
            val creationEpoch = repo.weeksReference.child(userId).child("week_1").child("createdAt").get().await()?.getValue(Long::class.java)
            return if (creationEpoch != null) {
                // Whole weeks elapsed since the first week was created
                weeksSince(creationEpoch) + 1
            } else 1
        }

        suspend fun activatePremiumIfEligible(repo: DietPlanRepository, callback: ResultCallback, userId: String) {
            // If the user record is absent, the callback is never invoked.
            val user = repo.usersReference.child(userId).get().await()?.getValue(User::class.java)
            if (user != null) {
                // Users who already have premiumWithAds or premiumCoupon get SUCCESS with no
                // write.
                if (user.premiumWithAds || user.premiumCoupon) {
                    callback.invoke(DataResult(ApiResult.SUCCESS, Unit))
                } else {
                    // The whole user object is written back with premium set, not just the flag.
                    user.premium = true
                    repo.usersReference.child(userId).setValue(user).addOnCompleteListener(TaskCallback(callback))
                }
            }
        }

        /**
         * Copies the matches into a new ArrayList, so the input list is left unchanged.
         */
        fun filterByCategory(recipes: List<Recipe>, category: Category): ArrayList<Recipe> = ArrayList(recipes.filter { it.categories.contains(category) })

        fun buildWeek(number: Int, breakfast: ArrayList<Recipe>, lunch: ArrayList<Recipe>, snack: ArrayList<Recipe>, dinner: ArrayList<Recipe>): TelreToWeek {
            // Week 1 has no previous week, while week 3 links back to week_2 (number 2). Every
            // week links forward, so week 3 points to week_4 even if that week has not been built.
            val week = TelreToWeek(
                key = "week_$number",
                number = number,
                previousWeek = if (number > 1) "week_${number - 1}" else null,
                previousNumber = if (number > 1) number - 1 else null,
                nextWeek = "week_${number + 1}",
                nextNumber = number + 1,
                createdAt = number.weekDate()
            )
            val days = mutableMapOf<String, TelreToDay>()
            // Days are keyed day_1 through day_7, and each day is dated by dayDate using its index
            // and the week number.
            for (index in 1..7) {
                val day = TelreToDay(
                    key = "day_$index",
                    number = index,
                    done = false,
                    week = week.key,
                    createdAt = index.dayDate(number)
                )
                val recipes = mutableMapOf<String, TelreToRecipe>()
                // Each meal draws its own random pick, so the same recipe can repeat across days.
                // An empty list leaves that meal out of the day.
                breakfast.randomOrNull()?.let { recipe ->
                    val recipeInstance = buildWeekRecipe(1, week, day, recipe, RecipeMealTime.BREAKFAST)
                    recipes[recipeInstance.key] = recipeInstance
                }
                lunch.randomOrNull()?.let { recipe ->
                    val recipeInstance = buildWeekRecipe(2, week, day, recipe, RecipeMealTime.LUNCH)
                    recipes[recipeInstance.key] = recipeInstance
                }
                snack.randomOrNull()?.let { recipe ->
                    val recipeInstance = buildWeekRecipe(3, week, day, recipe, RecipeMealTime.SNACK)
                    recipes[recipeInstance.key] = recipeInstance
                }
                dinner.randomOrNull()?.let { recipe ->
                    val recipeInstance = buildWeekRecipe(4, week, day, recipe, RecipeMealTime.DINNER)
                    recipes[recipeInstance.key] = recipeInstance
                }
                day.recipes = recipes
                days[day.key] = day
            }
            week.weekDays = days
            return week
        }

        /**
         * The key combines the task id, week and day. For example, a lunch on day 5 of week 3
         * becomes task-2_week-3_day-5, which stays unique because each meal uses a fixed id from 1
         * to 4.
         */
        private fun buildWeekRecipe(key: Int, week: TelreToWeek, day: TelreToDay, recipe: Recipe, mealTime: RecipeMealTime): TelreToRecipe {
            return TelreToRecipe(
                key = "task-${key}_week-${week.number}_day-${day.number}",
                done = false,
                day = day.key,
                week = week.key,
                taskId = key,
                recipe = recipe.id,
                mealTime = mealTime,
                name = recipe.name,
                image = recipe.images.firstOrNull()
            )
        }
    }

}
