/*
 * Builds and stores week-by-week challenge plans for a user from Firebase data. Recipes come from
 * a Firestore query shaped by questionnaire answers and are split by meal category. Week
 * challenges and reading tasks come from catalog nodes in the Realtime Database. buildWeek
 * combines these into a ChallengeWeek of seven days, and generateAndSaveWeek writes that week
 * under challenges/uid/planName/week_N, reporting through a DataResult callback rather than a
 * return value. getCurrentWeek counts from the createdAt of a saved week_1, so until week_1 is
 * stored the current week is always 1.
 */
package app.challenge

import app.deeplink2.TaskCallback
import app.dialog.ApiResult
import app.dialog.DataResult
import app.firebase.TaskCompleteListener
import app.utils.dayDate
import app.utils.millisOf
import app.utils.weekDate
import app.utils.weeksSince
import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.ChallengeDay
import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.ChallengeWeek
import com.oblevia.govegan.data.model.ExternalReadChallengeTask
import com.oblevia.govegan.data.model.InternalReadChallengeTask
import com.oblevia.govegan.data.model.QuestionnaireAnswers
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.data.model.RecipeChallengeTask
import com.oblevia.govegan.data.model.RecipeMealTime
import com.oblevia.govegan.data.model.User
import com.oblevia.govegan.data.model.WeekChallengeTask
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
import kotlin.math.floor
import kotlin.math.pow

/**
 * recipes is the Firestore collection queried for candidate recipes. database is the Realtime
 * Database node holding the readings and weeks-challenges catalogs. users holds one User per uid.
 * challenges holds saved plans keyed by uid, then plan name, then week key.
 */
class ChallengeRepository constructor(

    private val recipes: CollectionReference,
    private val database: DatabaseReference,
    private val users: DatabaseReference,
    @JvmField val auth: FirebaseAuth,
    val challenges: DatabaseReference,
    crashlytics: FirebaseCrashlytics
) : ChallengeDataSource {

    /**
     * Only generatePlan switches to this dispatcher; the other suspend methods run on whatever
     * context their caller uses.
     */
    val dispatcher:CoroutineDispatcher = Dispatchers.IO

    /** The challenges node, under the name the Java update actions read. */
    @JvmField val challengesReference: DatabaseReference = challenges

    /**
     * Resolves to exists() of challenges/uid/planName, so any stored week of that plan counts as
     * saved.
     */
    suspend fun isChallengeSaved(plan: ChallengePlanEnum, uid:String) =
        challenges.child(uid).child(plan.name).get().await()?.run {

            exists()
        }

    /**
     * Fetches and filters recipes, builds the week in memory, then writes it. The callback goes
     * only to the write's completion listener, so it fires after the write finishes and is never
     * called if a fetch throws first.
     */
    suspend fun generateAndSaveWeek(
        answers: QuestionnaireAnswers?,
        weekNumber: Int,
        plan: ChallengePlanEnum,
        uid:String,
        callback: (DataResult<*>) -> Unit
    ){
        // Null answers mean no preference, so the category lists keep the query's order.
        val prioritizeShortRecipes = answers?.shouldPrioritizeLessTimeConsuming ?: false
        val recipesList = getRecipesForAnswers(answers)
        // A recipe tagged with several categories lands in each matching list and can be picked
        // for more than one meal.
        val breakfastRecipes =
            filterByCategory(
                prioritizeShortRecipes,
                recipesList,
                Category.BREAKFAST
            )
        val lunchRecipes =
            filterByCategory(
                prioritizeShortRecipes,
                recipesList,
                 Category.LUNCH
            )
        val snackRecipes =
            filterByCategory(
                prioritizeShortRecipes,
                recipesList,
                Category.SNACK
            )
        val dinnerRecipes =
            filterByCategory(
                prioritizeShortRecipes,
                recipesList,
                Category.DINNER
            )

        val week = buildWeek(
            weekNumber,
                breakfastRecipes,
                lunchRecipes,
                snackRecipes,
                dinnerRecipes
        )
        // setValue replaces whatever was stored under this week key, so regenerating a week
        // discards that week's earlier state.
        challenges.child(uid).child(plan.name).child(week.key).setValue(week).addOnCompleteListener(
            TaskCompleteListener(4, week, callback)
        )
    }

    /**
     * Computes one more than weeksSince of week_1's createdAt, clamped to 1..12. A weeksSince of 0
     * gives week 1, and 15 gives a raw 16 that is cut to 12. A missing week_1 or createdAt also
     * yields 1.
     */
    suspend fun getCurrentWeek(plan: ChallengePlanEnum, uid:String): Int {
        val challengeDate =
            challenges.child(uid).child(plan.name).child("week_1").child("createdAt").get()
                .await()?.
            getValue(Long::class.java)?.run {
                millisOf(this)
            }

        val result = challengeDate?.let {
            weeksSince(it) + 1
        } ?: 1
        return if (result > 12) 12 else if (result < 1) 1 else result
    }


    /**
     * If premiumWithAds or premiumCoupon is already set, reports SUCCESS with true and writes
     * nothing. Otherwise sets premium and writes the whole User back, leaving the result to
     * TaskCallback. Only a missing or unmappable user reaches SIGNED_OUT, because both branches of
     * the if yield a non-null value.
     */
    suspend fun activatePremium(callback: (DataResult<*>) -> Unit, uid:String) {
        users.child(uid).get().await()?.getValue(User::class.java)?.run {
            if (premiumWithAds || premiumCoupon) {
                callback.invoke(DataResult(ApiResult.SUCCESS, true))
            } else {
                premium = true
                users.child(uid).setValue(this)
                    .addOnCompleteListener(TaskCallback(2, callback))
            }
        } ?: callback.invoke(DataResult(ApiResult.SIGNED_OUT, null))
    }

    // Random index below length, strongly biased towards the start

    private fun randomIndex(length: Int) = floor(Math.random().pow(4.0) * length).toInt()

    /**
     * The key joins slot order, week number and day number, so order 3 in week 2 on day 5 gives
     * task-3_week-2_day-5. The image is the recipe's first one, or null when it has none.
     */
    private fun createRecipeTask(order: Int, week: ChallengeWeek, day: ChallengeDay, recipe: Recipe, mealTime: RecipeMealTime):RecipeChallengeTask {
        return RecipeChallengeTask(
            key = "task-${order}_week-${week.number}_day-${day.number}",
            key2 = day.key,
            weekKey2 = week.key,
            order2 = order,
            answered2 = false,
            recipeKey = recipe.id,
            mealTimeType = mealTime,
            title = recipe.name,
            image = recipe.images.firstOrNull()
        )
    }

    /**
     * Keeps matching recipes in input order. When short recipes are prioritized, it sorts
     * ascending by cookingTime; the sort is stable, so ties keep query order. Because buildWeek's
     * picks favor low indexes, the quickest recipes are then chosen most often.
     */
    fun filterByCategory(
        isPrioritizingShortRecipes: Boolean,
        recipes: List<Recipe>,
        category: Category
    ): List<Recipe> {
        val recipesByCategory = mutableListOf<Recipe>()
        recipes.forEach { recipe ->
            if (recipe.categories.contains(category)) recipesByCategory.add(recipe)
        }

        if (isPrioritizingShortRecipes) return recipesByCategory.sortedWith(compareBy { it.cookingTime })

        return recipesByCategory
    }

    /**
     * Catalog data is always read for TWELVE_WEEKS here, whatever plan the caller saves under.
     * Week 1 gets null previous fields, week 12 gets null next fields, and week 5 links to week_4
     * and week_6.
     */
    suspend fun buildWeek(

        weekNumber: Int,

        breakfastRecipes: List<Recipe>,

        lunchRecipes: List<Recipe>,

        snackRecipes: List<Recipe>,

        dinnerRecipes: List<Recipe>
    ): ChallengeWeek {

        val plan = ChallengePlanEnum.TWELVE_WEEKS

        val allChallenges = getWeekChallenges(plan)

        val internalReadings = getInternalReadings(plan)

        val externalReadings = getExternalReadings(plan)

        val week = ChallengeWeek(
            key = "week_$weekNumber",
            number = weekNumber,
            previousKey = if (weekNumber > 1) "week_${weekNumber - 1}" else null,
            previousNumber = if (weekNumber > 1) weekNumber - 1 else null,
            nextKey = if (weekNumber < 12) "week_${weekNumber + 1}" else null,
            nextNumber = if (weekNumber < 12) weekNumber + 1 else null,
            weekDate = weekNumber.weekDate()
        )


        val weekChallenges = mutableMapOf<String, WeekChallengeTask>()
        // Only challenges whose weekKey equals this week's key are kept; two with the same key
        // leave the later one in the map.
        allChallenges.forEach { weekChallenge ->
            if (weekChallenge.weekKey == week.key) weekChallenges[weekChallenge.key] = weekChallenge
        }
        week.weekChallenges =  weekChallenges

        val daysMap = mutableMapOf<String, ChallengeDay>()
        // Each day gets up to four recipe tasks with fixed orders: 1 breakfast, 2 lunch, 3 snack,
        // 4 dinner. It also gets the readings assigned to that exact week and day.
        for (dayNumber in 1..DAYS_IN_WEEK) {
            val day = ChallengeDay(
                key = "day_$dayNumber",
                number = dayNumber,
                false,
                dayDate = dayNumber.dayDate(weekNumber),
                weekKey = week.key
            )

            val recipeTasks = mutableMapOf<String, RecipeChallengeTask>()

            // The size check matters because randomIndex(0) returns 0, which would index an empty
            // list. Picks are independent per day, so a recipe can repeat across days. With 10
            // recipes, index 0 comes up whenever the random value is below about 0.562 (the fourth
            // root of 0.1), roughly 56% of the time.
            if (breakfastRecipes.size > 0){
                val key = 1
                val value = createRecipeTask(
                    key,
                    week,
                    day,
                    breakfastRecipes[randomIndex(breakfastRecipes.size)],
                    RecipeMealTime.BREAKFAST
                )
                recipeTasks[value.key] = value

            }
            if (lunchRecipes.size > 0){
                val key = 2
                val value = createRecipeTask(
                    key,
                    week,
                    day,
                    lunchRecipes[randomIndex(lunchRecipes.size)],
                    RecipeMealTime.LUNCH
                )
                recipeTasks[value.key] = value
            }
            if (snackRecipes.size > 0){
                val key = 3
                val value = createRecipeTask(
                    key,
                    week,
                    day,
                    snackRecipes[randomIndex(snackRecipes.size)],
                    RecipeMealTime.SNACK
                )
                recipeTasks[value.key] = value
            }
            if (dinnerRecipes.size > 0){
                val key = 4
                val value = createRecipeTask(
                    key,
                    week,
                    day,
                    dinnerRecipes[randomIndex(dinnerRecipes.size)],
                    RecipeMealTime.DINNER
                )
                recipeTasks[value.key] = value
            }

            day.recipeTasks = recipeTasks

            val internalReadingTasks = mutableMapOf<String, InternalReadChallengeTask>()
            // A reading is attached only when both weekKey and dayKey match this day.
            internalReadings.filter { it.weekKey == week.key && it.dayKey == day.key }.forEach {
                internalReadingTasks[it.key] = it
            }
            day.internalReadingTasks = internalReadingTasks



            val externalReadingTasks = mutableMapOf<String, ExternalReadChallengeTask>()
            externalReadings.filter { it.weekKey == week.key && it.dayKey == day.key }.forEach {
                externalReadingTasks[it.key] = it
            }
            day.externalReadingTasks = externalReadingTasks


            daysMap[day.key] = day
        }
        week.weekDays = daysMap
        return week
    }


    suspend fun generatePlan(
        answers: QuestionnaireAnswers?,
        week: Int? = null,
        plan: ChallengePlanEnum,
        callback: (DataResult<*>) -> Unit
    ) {


        // A null result from LoadChallengeWeek is reported as SIGNED_OUT. A non-null result sends
        // nothing further from here.
        val data = withContext(dispatcher){

                LoadChallengeWeek(this@ChallengeRepository, plan, week, callback, answers)()

        }

        if(data==null){
            callback.invoke(DataResult(ApiResult.SIGNED_OUT, null))
        }

    }

    /**
     * Keeps children of readings/planName whose type equals EXTERNAL_READING, capped at 100
     * matches. Children that fail to map or are not active are dropped.
     */
    suspend fun getExternalReadings(
        plan: ChallengePlanEnum
    ): List<ExternalReadChallengeTask> = mutableListOf<ExternalReadChallengeTask>().apply {

        database.child("readings").child(plan.name).orderByChild("type")
            .equalTo("EXTERNAL_READING").limitToFirst(100)
            .get().await()?.children?.forEach {
                it.getValue(ExternalReadChallengeTask::class.java)?.run {
                    if (active) add(this)
                }
            }
    }

    /**
     * Same query with INTERNAL_READING. The 100 cap applies before the active check, so fewer than
     * 100 active entries may come back.
     */
    suspend fun getInternalReadings(
        plan: ChallengePlanEnum
    ): List<InternalReadChallengeTask> = mutableListOf<InternalReadChallengeTask>().apply {
        database.child("readings").child(plan.name).orderByChild("type")
            .equalTo("INTERNAL_READING").limitToFirst(100)
            .get().await()?.children?.forEach {
                it.getValue(InternalReadChallengeTask::class.java)?.run {
                    if (active) add(this)
                }
            }
    }


    /**
     * getQuestionnaireQuery shapes the Firestore query from the answers, and isRecipeValid checks
     * each mapped Recipe against the same answers. Documents that do not map are skipped.
     */
    suspend fun getRecipesForAnswers(answers: QuestionnaireAnswers?): List<Recipe> {
        val recipesList = mutableListOf<Recipe>()
        val allRecipes = getQuestionnaireQuery(answers, recipes).get().await()
        allRecipes?.documents?.forEach {
            it.toObject(Recipe::class.java)?.run {
                if (isRecipeValid(this, answers)) recipesList.add(this)
            }

        }
        return recipesList
    }

    /**
     * Reads up to 100 children of weeks-challenges/planName and keeps those that map and are
     * active; buildWeek then filters them by week.
     */
    suspend fun getWeekChallenges(plan: ChallengePlanEnum): List<WeekChallengeTask> =
        mutableListOf<WeekChallengeTask>().apply {
            database.child("weeks-challenges").child(plan.name).limitToFirst(100).get().await()
                ?.children?.forEach {
                    it.getValue(WeekChallengeTask::class.java)?.run {
                        if (active) this@apply.add(this)
                    }
                }
        }


    // The static forms the Java continuations (app/challenge/*Continuation.java) call.
    companion object {
        /**
         * Each static form only forwards to the same-named instance method, taking the repository
         * as an explicit first argument.
         */
        @JvmStatic
        suspend fun activatePremium(repository: ChallengeRepository, callback: (DataResult<*>) -> Unit, uid: String) =
            repository.activatePremium(callback, uid)

        @JvmStatic
        suspend fun generateAndSaveWeek(
            repository: ChallengeRepository, answers: QuestionnaireAnswers?, weekNumber: Int, plan: ChallengePlanEnum,
            uid: String, callback: (DataResult<*>) -> Unit,
        ) = repository.generateAndSaveWeek(answers, weekNumber, plan, uid, callback)

        @JvmStatic
        suspend fun isChallengeSaved(repository: ChallengeRepository, plan: ChallengePlanEnum, uid: String) =
            repository.isChallengeSaved(plan, uid)

        @JvmStatic
        suspend fun getCurrentWeek(repository: ChallengeRepository, plan: ChallengePlanEnum, uid: String) =
            repository.getCurrentWeek(plan, uid)
    }
}


/**
 * Sets how many days buildWeek creates per week.
 */
const val DAYS_IN_WEEK = 7
/**
 * 86,400,000 milliseconds per day times 7 gives 604,800,000, the length of one week.
 */
private const val WEEK_MILLIS_LENGTH = 86_400_000L * DAYS_IN_WEEK
