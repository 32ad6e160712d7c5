/*
 * Drives the weekly diet plan screen end to end under Robolectric. Each test signs in a user whose
 * record and questionnaire answers admit the plan, opens the screen from Home's "Vegan diet" row,
 * and checks both the texts the Compose tree shows and the week stored under users-diets/<uid>.
 * The recipe map is read once from Firestore; it is used to judge each stored recipe's categories
 * and difficulty and to pick recipe names out of the screen's texts. Reads of a stored week come
 * only after the screen shows that week, since building and saving it runs asynchronously.
 * Teardown stops Koin, releases the held animations and signs out, so each test starts from a
 * fresh app graph and user.
 */
package diet

import android.app.Activity
import android.app.Application
import androidx.compose.ui.state.ToggleableState
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.auth.FirebaseAuth
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.ConditionEnum
import com.oblevia.govegan.data.model.Difficulty
import com.oblevia.govegan.data.model.QuestionnaireAnswers
import com.oblevia.govegan.data.model.QuestionnaireCondition
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.data.model.RecipeMealTime
import com.oblevia.govegan.data.model.TelreToRecipe
import com.oblevia.govegan.data.model.TelreToWeek
import com.oblevia.govegan.data.model.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.DietTestSupport.click
import testsupport.DietTestSupport.idle
import testsupport.ComposeTree
import testsupport.FromHome
import testsupport.DietTestSupport.read
import testsupport.DietTestSupport.signIn
import testsupport.DietTestSupport.texts
import testsupport.DietTestSupport.toggle
import testsupport.DietTestSupport.toggles
import testsupport.DietTestSupport.waitFor
import testsupport.DietTestSupport.write

/** J23 and J24: the weekly diet plan, from Home's "Vegan diet" row to the plan stored under the user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class DietPlanJobTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The sample recipes (Firestore stand-in), by id. */
    private val recipes: Map<String, Recipe> by lazy {
        // Stays null until the success listener runs; waitFor polls for it, so the first use of
        // the lazy map blocks until the collection has arrived.
        var out: Map<String, Recipe>? = null
        // Document ids become the map keys, which is what a stored recipe's recipeKey is looked up
        // by; the !! fails the test if a document cannot be mapped to Recipe.
        FirebaseFirestore.getInstance().collection("go_vegan_v2").document("main").collection("recipes").get()
            .addOnSuccessListener { snapshot -> out = snapshot.documents.associate { it.id to it.toObject(Recipe::class.java)!! } }
        waitFor("the sample recipes") { out != null }
        out!!
    }

    /**
     * Paired with the release in tearDown, so the hold brackets every test.
     */
    @Before fun setUp() { ComposeTree.holdInfiniteAnimations() }

    /**
     * Koin's global context is stopped so that the next test's application can start it again;
     * signing out keeps the next signIn from reusing this user.
     */
    @After fun tearDown() { stopKoin(); ComposeTree.releaseInfiniteAnimations(); FirebaseAuth.getInstance().signOut() }

    /** A signed-in user with the diet plan (a premium coupon: the start-up billing sync leaves it) and saved answers (a nut allergy). */
    private fun userWithPlanAndAnswers(): String {
        val uid = signIn()
        // Both records are written before the screen opens, so the first load builds the week from
        // them.
        write("users/$uid", User(uid = uid, email = "$uid@example.com", premiumCoupon = true, hasAnsweredQuestionnaire = true))
        // The only condition, and it is marked present; its exclusions (nut, cereal, peanut) are
        // what the first test checks in every stored recipe.
        write("main/questionnaire-answers/$uid", QuestionnaireAnswers(listOf(QuestionnaireCondition("Nut allergy", ConditionEnum.NUT_ALLERGY, true))))
        return uid
    }

    /**
     * Waits for the heading formatted from R.string.vegan_diet_week with number, e.g. the heading
     * for 2 after going forward.
     */
    private fun week(activity: Activity, number: Int) =
        waitFor("week $number shown") { app.getString(R.string.vegan_diet_week, number) in texts(activity) }

    /**
     * The !! fails the test if no week was stored under that key.
     */
    private fun storedWeek(uid: String, key: String) = read("users-diets/$uid/$key").getValue(TelreToWeek::class.java)!!

    /** The recipes of [day] of the stored week, in the order the screen lists them. */
    private fun dayRecipes(week: TelreToWeek, day: String): List<TelreToRecipe> = week.weekDays[day]!!.recipes.values.sortedBy { it.order }

    /** The recipe names the screen shows, in order. */
    private fun shownRecipes(activity: Activity): List<String> {
        // Keeps only texts equal to some sample recipe's name, in screen order, so headings,
        // buttons and other labels drop out.
        val names = recipes.values.map { it.name }.toSet()
        return texts(activity).filter { it in names }
    }

    @Test
    fun aWeekIsBuiltFromTheAnswersSavedAndShownAndTheSelectorsChangeIt() {
        val uid = userWithPlanAndAnswers()
        val activity = FromHome.open("Vegan diet").get()
        week(activity, 1)

        // The week built from the answers: seven days, each with a breakfast, lunch, snack and
        // dinner of that meal's recipes, easy ones for the beginner, none that the nut allergy rules out.
        val stored = storedWeek(uid, "week_1")
        // These keys are the same ones dayRecipes looks up.
        assertEquals((1..7).map { "day_$it" }.toSet(), stored.weekDays.keys)
        // Each meal time is paired with the category a recipe needs for that slot; the insertion
        // order breakfast, lunch, snack, dinner is the order asserted for each day.
        val meals = mapOf(RecipeMealTime.BREAKFAST to Category.BREAKFAST, RecipeMealTime.LUNCH to Category.LUNCH,
            RecipeMealTime.SNACK to Category.SNACK, RecipeMealTime.DINNER to Category.DINNER)
        for (day in stored.weekDays.values) {
            val dayList = day.recipes.values.sortedBy { it.order }
            // Exactly four entries in this order means one recipe per meal and no extras.
            assertEquals(meals.keys.toList(), dayList.map { it.recipeMealTime })
            for (recipe in dayList) {
                // getValue throws if a stored key names no sample recipe, so an unknown recipe
                // fails here.
                val categories = recipes.getValue(recipe.recipeKey).categories
                assertTrue(recipe.recipeKey, meals.getValue(recipe.recipeMealTime) in categories)
                assertEquals(recipe.recipeKey, Difficulty.EASY, recipes.getValue(recipe.recipeKey).difficulty)
                assertFalse(recipe.recipeKey, categories.any { it == Category.NUT || it == Category.CEREAL || it == Category.PEANUT })
            }
        }
        // The screen shows today's day, the first.
        assertEquals(dayRecipes(stored, "day_1").map { it.recipeName }, shownRecipes(activity))

        // The selector label comes from R.string.vegan_diet_day with 3; the wait compares names
        // and order against day_3 of the same stored week.
        click(activity, app.getString(R.string.vegan_diet_day, 3))
        waitFor("day 3 shown") { shownRecipes(activity) == dayRecipes(stored, "day_3").map { it.recipeName } }

        // week_2 is read only after the screen shows week 2.
        click(activity, app.getString(R.string.forward_button_description))
        week(activity, 2)
        val second = storedWeek(uid, "week_2")
        assertEquals(dayRecipes(second, "day_1").map { it.recipeName }, shownRecipes(activity))
        // Week 2 and its days are dated a week after week 1's.
        assertEquals(stored.createdAt + 7 * 86_400_000L, second.createdAt)
        // E.g. a week 1 day created at T must appear in week 2 at T + 604,800,000 ms.
        assertEquals(stored.weekDays.mapValues { it.value.createdAt + 7 * 86_400_000L }, second.weekDays.mapValues { it.value.createdAt })
    }

    @Test
    fun reopeningTheScreenLoadsTheSavedWeek() {
        val uid = userWithPlanAndAnswers()
        val first = FromHome.open("Vegan diet")
        week(first.get(), 1)
        // The raw value of week_1 as the first opening stored it.
        val saved = read("users-diets/$uid/week_1").value
        // Driving the first activity to destroy makes the second opening a fresh screen rather
        // than a resumed one.
        first.pause().stop().destroy()

        val activity = FromHome.open("Vegan diet").get()
        week(activity, 1)
        // Equal raw values show the second opening loaded the saved week instead of building and
        // writing a new one.
        assertEquals(saved, read("users-diets/$uid/week_1").value)
        assertEquals(dayRecipes(storedWeek(uid, "week_1"), "day_1").map { it.recipeName }, shownRecipes(activity))
    }

    @Test
    fun tickingTheDaysRecipesMarksThemDoneAndCompletesTheGoal() {
        val uid = userWithPlanAndAnswers()
        val activity = FromHome.open("Vegan diet").get()
        week(activity, 1)
        // In screen order, so index i of toggles matches day[i].
        val day = dayRecipes(storedWeek(uid, "week_1"), "day_1")
        // Reads one recipe's taskDone flag, addressed by that recipe's key inside week_1/day_1.
        fun done(recipe: TelreToRecipe) = read("users-diets/$uid/week_1/weekDays/day_1/recipes/${recipe.key}/taskDone").value

        // The wait is on the stored flag; the checkbox state is read only once the flag is
        // written.
        toggle(activity, 0)
        waitFor("the first recipe done") { done(day[0]) == true }
        assertEquals(ToggleableState.On, toggles(activity)[0])
        // A second tap clears it, so the flag is written both ways.
        toggle(activity, 0)
        waitFor("the first recipe undone") { done(day[0]) == false }
        assertEquals(ToggleableState.Off, toggles(activity)[0])

        val completed = app.getString(R.string.vegan_challenge_day_goals_completed)
        // The completion text is checked absent before each tick, so it may only appear once all
        // of the day's recipes are ticked; the undo above left the first one off.
        for (index in day.indices) {
            assertFalse(completed in texts(activity))
            toggle(activity, index)
            waitFor("recipe $index done") { done(day[index]) == true }
        }
        waitFor("the goal completed") { completed in texts(activity) }

        // Tapping a recipe opens its details.
        click(activity, day[1].recipeName)
        // Runs the main looper so the click's activity start is recorded.
        idle()
        // Robolectric's record of the next intent the activity started.
        val details = shadowOf(activity).nextStartedActivity
        assertEquals("com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity", details.component!!.className)
        assertEquals(day[1].recipeKey, details.getStringExtra("RECIPE_REF"))
    }
}
