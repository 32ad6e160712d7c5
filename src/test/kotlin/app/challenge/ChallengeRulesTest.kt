/*
 * Checks the 12-week challenge through VeganChallengeUseCase and ChallengeRepository as
 * ChallengeChain builds them, reading back what they store under
 * users-challenges/<uid>/TWELVE_WEEKS. created prepares a signed-in user with the plan and
 * optional answers, confirms no challenge exists, and waits for observeChallengeCreated to fire.
 * The tests then read stored weeks through week and single task flags through flag. Writes land
 * asynchronously, so each check of a change polls with await until the expected value appears.
 * callSuspend reaches a repository member by reflection.
 */
package app.challenge

import android.app.Application
import app.challenge.ChallengeChain.challengeOf
import app.challenge.ChallengeChain.database
import app.challenge.ChallengeChain.saveAnswers
import app.challenge.ChallengeChain.setUser
import app.challenge.ChallengeChain.signIn
import app.challenge.sync.VeganChallengeUseCase
import app.dialog.ApiResult
import app.dialog.DataResult
import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.ChallengeWeek
import com.oblevia.govegan.data.model.RecipeMealTime
import com.oblevia.govegan.data.model.User
import com.oblevia.govegan.data.model.WeekChallengeTask
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeTree.await

/**
 * The rules the challenge's jobs rest on, through the use case and the repository: the plan built
 * from the answers, the weeks built when first opened, the paths a ticked task is stored at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChallengeRulesTest {
    /**
     * Every call and every stored path in these tests uses this one plan.
     */
    private val plan = ChallengePlanEnum.TWELVE_WEEKS

    // The sample recipes of each meal (stubs/resources/firebase-sample-data.json).
    private val byMeal = mapOf(
        RecipeMealTime.BREAKFAST to setOf("tofu_scramble", "homemade_granola", "banana_pancakes"),
        RecipeMealTime.LUNCH to setOf("chickpea_salad", "lentil_stew", "pumpkin_risotto"),
        RecipeMealTime.SNACK to setOf("homemade_coconut_milk", "mango_smoothie"),
        RecipeMealTime.DINNER to setOf("lentil_stew", "pumpkin_risotto", "black_bean_burger", "vegetable_lasagna"),
    )

    /** A user with the plan whose challenge the use case creates (after its pause), with these answers. */
    private fun created(prioritizeLessTime: Boolean?): Pair<VeganChallengeUseCase, String> {
        val uid = signIn()
        setUser(uid, hasTwelveWeeksPlan = true)
        // With null nothing is saved, so the plan is built for a user who never answered the
        // questionnaire.
        if (prioritizeLessTime != null) saveAnswers(uid, prioritizeLessTime)
        val useCase = ChallengeChain.useCase()
        // Precondition: the user starts with no challenge for the plan.
        assertFalse(runBlocking { useCase.hasChallenge(plan) })
        var calls = 0
        runBlocking { useCase.observeChallengeCreated { calls++ } }
        // Creation is asynchronous, so this waits until the callback has fired at least once.
        await(what = "the challenge created") { calls > 0 }
        assertTrue(runBlocking { useCase.hasChallenge(plan) })
        return useCase to uid
    }

    /**
     * The stored week at users-challenges/<uid>/TWELVE_WEEKS/<key>, or null when nothing is stored
     * there.
     */
    private fun week(uid: String, key: String) = challengeOf(uid).child(key).get().result.getValue(ChallengeWeek::class.java)

    /**
     * One Boolean below the challenge node, such as a task's isTaskDone, or null when absent.
     */
    private fun flag(uid: String, path: String) = challengeOf(uid).child(path).get().result.getValue(Boolean::class.java)

    /** Calls the suspending member [name] of [target] (a class reached by name). */
    private suspend fun callSuspend(target: Any, name: String, vararg args: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            target.javaClass.methods.single { it.name == name && it.parameterCount == args.size + 1 }.invoke(target, *args, continuation)
        }

    @Test
    fun thePlanTakesEachMealFromItsCategoryAndFollowsTheAnswers() {
        val (_, uid) = created(prioritizeLessTime = true)
        val week = week(uid, "week_1")!!
        // The first week holds day_1 to day_7, has no previous week and points to week 2 as the
        // next.
        assertEquals((1..7).map { "day_$it" }.toSet(), week.weekDays.keys)
        assertEquals(null, week.previousWeekNumber)
        assertEquals(2, week.nextWeekNumber)
        week.weekDays.values.forEach { day ->
            day.recipeTasks.values.forEach { task ->
                assertTrue(task.toString(), task.recipeKey in byMeal.getValue(task.recipeMealTime))
                assertEquals(day.key, task.dayKey)
                assertEquals("week_1", task.weekKey)
            }
        }
        // The readings go to their days, the week's challenges to the week.
        assertEquals(setOf("reading_1"), week.weekDays.getValue("day_1").internalReadingTasks.keys)
        assertEquals(setOf("reading_2"), week.weekDays.getValue("day_3").externalReadingTasks.keys)
        assertEquals(setOf("challenge_1", "challenge_2"), week.weekChallenges.keys)
        // Creating the challenge makes the user premium.
        assertTrue(database.getReference("users").child(uid).get().result.getValue(User::class.java)!!.premium)

        // Without the preference, or without answers, the plan is built too.
        for (answers in listOf(false, null)) {
            // Each round uses a new user, once with the preference off and once with no answers at
            // all.
            val (_, other) = created(prioritizeLessTime = answers)
            assertEquals(7, week(other, "week_1")!!.weekDays.size)
        }
        // Shorter recipes first with the preference; else the recipes keep the query's order.
        val repository = ChallengeChain.challengeRepository() as ChallengeRepository
        val recipes = runBlocking { repository.getRecipesForAnswers(null) }
        // With the preference, the snacks come back with mango_smoothie before
        // homemade_coconut_milk; without it, in the opposite, query order.
        assertEquals(listOf("mango_smoothie", "homemade_coconut_milk"), repository.filterByCategory(true, recipes, Category.SNACK).map { it.id })
        assertEquals(listOf("homemade_coconut_milk", "mango_smoothie"), repository.filterByCategory(false, recipes, Category.SNACK).map { it.id })
    }

    @Test
    fun anExistingChallengeIsNotCreatedAgain() {
        val (useCase, uid) = created(prioritizeLessTime = true)
        val first = week(uid, "week_1")
        var calls = 0
        // Asking again for a user who already has a challenge must not fire the callback.
        runBlocking { useCase.observeChallengeCreated { calls++ } }
        ChallengeChain.idle()
        // After the looper is idled the callback has still not run, and week 1 is unchanged.
        assertEquals(0, calls)
        assertEquals(first, week(uid, "week_1"))
    }

    @Test
    fun aWeekIsBuiltWhenFirstOpenedThenLoadedAndOnlyTheNeighboursOfTheCurrentWeekOpen() {
        val (_, uid) = created(prioritizeLessTime = true)
        val repository = ChallengeChain.challengeRepository()
        fun open(number: Int): DataResult<*> {
            var result: DataResult<*>? = null
            // generatePlan takes a null first argument, the week number, the plan and a callback;
            // the result arrives through the callback, so open waits for it.
            runBlocking { callSuspend(repository, "generatePlan", null, number, plan, { r: DataResult<*> -> result = r }) }
            await(what = "week $number") { result != null }
            return result!!
        }

        // Week 2 is next to week 1, so it is built and stored, linked to weeks 1 and 3.
        val built = open(2)
        assertEquals(ApiResult.SUCCESS, built.apiResult)
        val saved = week(uid, "week_2")!!
        assertEquals(saved.weekDays.keys, (built.data as ChallengeWeek).weekDays.keys)
        assertEquals(1, saved.previousWeekNumber)
        assertEquals(3, saved.nextWeekNumber)

        // Opened again, the stored week comes back as it is (its recipes are not drawn again).
        val again = open(2).data as ChallengeWeek
        // The second opening returns the same recipe keys for every day and leaves the stored week
        // unchanged.
        assertEquals(saved.weekDays.mapValues { it.value.recipeTasks.keys }, again.weekDays.mapValues { it.value.recipeTasks.keys })
        assertEquals(saved, week(uid, "week_2"))

        // In the challenge's first week, week 4 is out of reach.
        assertEquals(ApiResult.CANCELLED, open(4).apiResult)
        assertNull(week(uid, "week_4"))
    }

    @Test
    fun aTickIsStoredUnderItsDayAndKindAndATickAgainRevertsIt() {
        val (useCase, uid) = created(prioritizeLessTime = true)
        val week = week(uid, "week_1")!!
        val day1 = week.weekDays.getValue("day_1")
        val recipe = day1.recipeTasks.values.first()
        val reading = day1.internalReadingTasks.getValue("reading_1")
        val webReading = week.weekDays.getValue("day_3").externalReadingTasks.getValue("reading_2")

        // fetchChallenge stores the opposite of the given task's isTaskDone, so the unticked task
        // is stored as true.
        runBlocking { useCase.fetchChallenge(plan, recipe) }
        await(what = "the recipe ticked") { flag(uid, "week_1/weekDays/day_1/recipeTasks/${recipe.key}/isTaskDone") == true }
        // A copy marked done is stored back as false, which is why the same task is passed again
        // as a ticked copy.
        runBlocking { useCase.fetchChallenge(plan, recipe.copy(isTaskDone = true)) }
        await(what = "the recipe unticked") { flag(uid, "week_1/weekDays/day_1/recipeTasks/${recipe.key}/isTaskDone") == false }

        // Readings are stored under their own day and kind, internalReadingTasks or
        // externalReadingTasks, not under recipeTasks.
        runBlocking { useCase.fetchChallenge(plan, reading) }
        await(what = "the reading ticked") { flag(uid, "week_1/weekDays/day_1/internalReadingTasks/reading_1/isTaskDone") == true }
        runBlocking { useCase.fetchChallenge(plan, webReading) }
        await(what = "the web reading ticked") { flag(uid, "week_1/weekDays/day_3/externalReadingTasks/reading_2/isTaskDone") == true }

        val challenge: WeekChallengeTask = week.weekChallenges.getValue("challenge_1")
        // Week challenges go through toggleWeekTask and live under weekChallenges, outside any
        // day.
        runBlocking { useCase.toggleWeekTask(challenge, plan) }
        await(what = "the week's challenge ticked") { flag(uid, "week_1/weekChallenges/challenge_1/isTaskDone") == true }
        runBlocking { useCase.toggleWeekTask(challenge.copy(isTaskDone = true), plan) }
        await(what = "the week's challenge unticked") { flag(uid, "week_1/weekChallenges/challenge_1/isTaskDone") == false }
        // Nothing else of the stored week changed.
        assertEquals(week.weekDays.getValue("day_2"), week(uid, "week_1")!!.weekDays.getValue("day_2"))
    }
}
