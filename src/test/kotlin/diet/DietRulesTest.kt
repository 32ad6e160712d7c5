/*
 * Checks the rules behind the questionnaire, the week plan and the vegan profile by calling their
 * code directly rather than through the app's screens. The questionnaire view model is built over
 * Realtime Database references and its handlers are invoked by their index; the questionnaire page
 * is hosted in a bare ComponentActivity with local Compose state standing in for the view model.
 * Plan rules are checked through isRecipeValid, the Firestore query built by getQuestionnaireQuery
 * and DietPlanRepository's week builder and week count. The calendar test replaces the default
 * time zone and restores it in finally, so later tests see the real zone even when an assertion
 * fails. Profiles are checked through DimenResources.recipeProfilesOf.
 */
package diet

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.data.repo.DietPlanRepository
import app.firebase.FirebaseRepository
import app.utils.millisOf
import bc.DimenResources
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.ConditionEnum
import com.oblevia.govegan.data.model.CulinarySkillLevel
import com.oblevia.govegan.data.model.QuariRo
import com.oblevia.govegan.data.model.QuestionnaireAnswers
import com.oblevia.govegan.data.model.QuestionnaireCondition
import com.oblevia.govegan.data.model.QuestionnaireType
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.data.model.RecipeProfile
import com.oblevia.govegan.data.model.getQuestionnaireQuery
import com.oblevia.govegan.data.model.isRecipeValid
import com.oblevia.govegan.ui.questionnaire.QuestionnairePage
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import n7.RemoteUserSync
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.DietTestSupport.click
import testsupport.DietTestSupport.texts
import ui.questionnaire.QuestionnaireFunctionRef
import ui.questionnaire.QuestionnaireViewModel
import ui.questionnaire.UpdateTypeCoroutine
import w6.FirebaseDataSourceImpl

/**
 * The rules the questionnaire, the diet plan and the vegan profile rest on: how the questionnaire's
 * pages and handlers change the answers, which recipes the answers let into a week plan and on
 * which days, and which recipes a profile is shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DietRulesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * A new view model per test, over the "main" and "users" references, so answers never carry
     * over between tests.
     */
    private fun viewModel(): QuestionnaireViewModel {
        val db = FirebaseDatabase.getInstance()
        val firebase = FirebaseRepository(db.getReference("main"), db.getReference("users"), FirebaseAuth.getInstance())
        return QuestionnaireViewModel(RemoteUserSync(FirebaseDataSourceImpl(firebase)))
    }

    /**
     * Runs work posted to the main looper; each handler's effect on answersData or pageData is
     * read only after it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // ---- The questionnaire ----

    @Test
    fun eachQuestionnaireHandlerChangesItsOwnAnswerOnly() {
        val viewModel = viewModel()
        val gluten = QuestionnaireCondition("Gluten allergy", ConditionEnum.GLUTEN_ALLERGY, true)

        // Index 1 sets the conditions; starting from the default answers, only conditionAnswers
        // differs afterwards.
        QuestionnaireFunctionRef(viewModel, 1).invoke(listOf(gluten)); idle()
        assertEquals(QuestionnaireAnswers(conditionAnswers = listOf(gluten)), viewModel.answersData.value)
        // Index 2 sets the less-time answer and index 3 the skill; each keeps the fields the
        // others wrote.
        QuestionnaireFunctionRef(viewModel, 2).invoke(false); idle()
        QuestionnaireFunctionRef(viewModel, 3).invoke(CulinarySkillLevel.MASTER_CHEF); idle()
        assertEquals(QuestionnaireAnswers(listOf(gluten), false, CulinarySkillLevel.MASTER_CHEF), viewModel.answersData.value)

        // Index 0 takes a page number and changes pageData alone, as the unchanged answers below
        // show.
        QuestionnaireFunctionRef(viewModel, 0).invoke(2); idle()
        assertEquals(2, viewModel.pageData.value)
        assertEquals(QuestionnaireAnswers(listOf(gluten), false, CulinarySkillLevel.MASTER_CHEF), viewModel.answersData.value)

        // With no answers an update is dropped.
        viewModel.answersData.value = null
        QuestionnaireFunctionRef(viewModel, 2).invoke(true); idle()
        assertNull(viewModel.answersData.value)
    }

    @Test
    fun theTypeComesFromTheScreensExtraAndAMissingOneOnlyRaisesTypeMissing() {
        val viewModel = viewModel()
        // With no type given, typeMissingEvent fires with Unit, yet the answers still take
        // VEGAN_DIET_PLAN.
        runBlocking { UpdateTypeCoroutine(null, viewModel).invoke(this) }
        idle()
        assertEquals(Unit, viewModel.typeMissingEvent.value)
        assertEquals(QuestionnaireType.VEGAN_DIET_PLAN, viewModel.answersData.value!!.questionnaireType)

        // A given type replaces the one set by the call before.
        runBlocking { UpdateTypeCoroutine(QuestionnaireType.VEGAN_CHALLENGE, viewModel).invoke(this) }
        idle()
        assertEquals(QuestionnaireType.VEGAN_CHALLENGE, viewModel.answersData.value!!.questionnaireType)
    }

    @Test
    fun thePagesAskConditionsShortRecipesAndSkillAndTheLastOneFinishes() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Compose state, so assigning from the callbacks recomposes the page; finished counts
        // calls of the finish callback.
        var step by mutableStateOf(0)
        var answers by mutableStateOf(QuestionnaireAnswers())
        var finished = 0
        activity.setContent {
            // Arguments: the page callback, the finish callback, the current step, the answers,
            // then the conditions, less-time and skill callbacks; the callbacks receive untyped
            // values, hence the casts.
            QuestionnairePage(
                { step = it as Int }, { finished++ }, step, answers,
                { @Suppress("UNCHECKED_CAST") run { answers = answers.copy(conditionAnswers = it as List<QuestionnaireCondition>) } },
                { answers = answers.copy(shouldPrioritizeLessTimeConsuming = it as Boolean) },
                { answers = answers.copy(culinarySkillLevel = it as CulinarySkillLevel) },
            )
        }
        idle()
        val next = app.getString(R.string.questionnaire_next_button)

        assertTrue(app.getString(R.string.questionnaire_conditions_question) in texts(activity))
        // Soy, eggs, then soy again: the second soy tap removes it, leaving eggs alone.
        click(activity, app.getString(R.string.questionnaire_condition_soy_allergy))
        click(activity, app.getString(R.string.questionnaire_condition_eggs_intolerance))
        click(activity, app.getString(R.string.questionnaire_condition_soy_allergy))
        assertEquals(listOf(ConditionEnum.EGGS_INTOLERANCE), answers.conditionAnswers.map { it.conditionEnum })
        assertTrue(answers.conditionAnswers.single().hasCondition)

        click(activity, next)
        assertTrue(app.getString(R.string.questionnaire_prioritize_question) in texts(activity))
        click(activity, app.getString(R.string.questionnaire_no))
        assertFalse(answers.shouldPrioritizeLessTimeConsuming)

        click(activity, next)
        assertTrue(app.getString(R.string.questionnaire_skill_question) in texts(activity))
        // The last page shows no next button; the finish button takes its place.
        assertFalse(next in texts(activity))
        click(activity, app.getString(R.string.questionnaire_skill_intermediate))
        assertEquals(CulinarySkillLevel.INTERMEDIATE, answers.culinarySkillLevel)
        // Choosing a skill does not finish; only the finish button counts.
        assertEquals(0, finished)
        click(activity, app.getString(R.string.questionnaire_finish_button))
        assertEquals(1, finished)
    }

    // ---- The diet plan ----

    private fun recipe(vararg categories: Category, active: Boolean = true, forPlans: Boolean = true) =
        Recipe(categories = categories.toList(), active = active, availableForPlans = forPlans)

    /**
     * Every given condition is marked present and named by its enum name.
     */
    private fun answers(vararg conditions: ConditionEnum) =
        QuestionnaireAnswers(conditions.map { QuestionnaireCondition(it.name, it, true) })

    @Test
    fun aWeekTakesActivePlanRecipesThatNoneOfTheConditionsRulesOut() {
        // Salad is ruled out by neither lactose nor gluten, so the recipe passes; swapping salad
        // for gluten below fails it.
        assertTrue(isRecipeValid(recipe(Category.LUNCH, Category.SALAD), answers(ConditionEnum.LACTOSE_INTOLERANCE, ConditionEnum.GLUTEN_ALLERGY)))
        assertFalse(isRecipeValid(recipe(Category.LUNCH, Category.GLUTEN), answers(ConditionEnum.LACTOSE_INTOLERANCE, ConditionEnum.GLUTEN_ALLERGY)))
        assertFalse(isRecipeValid(recipe(Category.DINNER, Category.LACTOSE), answers(ConditionEnum.LACTOSE_INTOLERANCE)))
        assertFalse(isRecipeValid(recipe(Category.BREAKFAST, Category.EGGS), answers(ConditionEnum.EGGS_INTOLERANCE)))
        assertFalse(isRecipeValid(recipe(Category.SNACK, Category.SOY), answers(ConditionEnum.SOY_ALLERGY)))
        // A nut allergy also rules out cereals and peanuts.
        for (category in listOf(Category.NUT, Category.CEREAL, Category.PEANUT)) {
            assertFalse(isRecipeValid(recipe(Category.BREAKFAST, category), answers(ConditionEnum.NUT_ALLERGY)))
        }
        // No answers, or no conditions, let every plan recipe in; inactive or non-plan recipes never.
        assertTrue(isRecipeValid(recipe(Category.BREAKFAST, Category.NUT), null))
        assertTrue(isRecipeValid(recipe(Category.BREAKFAST, Category.NUT), QuestionnaireAnswers()))
        assertFalse(isRecipeValid(recipe(Category.LUNCH, active = false), null))
        assertFalse(isRecipeValid(recipe(Category.LUNCH, forPlans = false), null))
    }

    @Test
    fun theSkillKeepsTheRecipesOfItsDifficultiesAndTheLessTimeAnswerOrdersThemByDuration() {
        // The same collection the plan job test reads its sample recipes from.
        val collection = FirebaseFirestore.getInstance().collection("go_vegan_v2").document("main").collection("recipes")
        // Reads result straight after get(), so the query's task must already be complete; an
        // unfinished task makes result throw.
        fun ids(skill: CulinarySkillLevel, lessTime: Boolean) =
            getQuestionnaireQuery(QuestionnaireAnswers(emptyList(), lessTime, skill), collection).get().result.documents.map { it.id }
        // The eight beginner recipes, ordered by duration because less time is preferred.
        assertEquals(listOf("mango_smoothie", "chickpea_salad", "homemade_coconut_milk", "tofu_scramble", "banana_pancakes",
            "black_bean_burger", "homemade_granola", "lentil_stew"), ids(CulinarySkillLevel.BEGINNER, true))
        // Intermediate without the less-time answer gives the same eight recipes, in id order.
        assertEquals(ids(CulinarySkillLevel.BEGINNER, true).sorted(), ids(CulinarySkillLevel.INTERMEDIATE, false))
    }

    @Test
    fun aWeeksDaysAndTheCurrentWeekCountCalendarDaysAcrossADaylightSavingChange() {
        // Restored in finally so no later test runs in the test zone.
        val original = TimeZone.getDefault()
        // After setDefault, Calendar.getInstance uses the new zone; forward and back are computed
        // before it, in the original zone.
        fun fromToday(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }
        // Clocks went forward three days ago and go back in ten days.
        val (forward, back) = fromToday(-3) to fromToday(10)
        // Raw offset 0; a day-of-week of 0 makes the start and end exact days of the month,
        // 7,200,000 ms puts each change at 02:00 wall time, and the saving is SimpleTimeZone's
        // default one hour.
        TimeZone.setDefault(SimpleTimeZone(0, "Test/Daylight", forward.get(Calendar.MONTH), forward.get(Calendar.DAY_OF_MONTH), 0, 7_200_000,
            back.get(Calendar.MONTH), back.get(Calendar.DAY_OF_MONTH), 0, 7_200_000))
        try {
            // Week 2's days are the midnights of the 7th to the 13th day from today.
            val days = DietPlanRepository.buildWeek(2, ArrayList(), ArrayList(), ArrayList(), ArrayList()).weekDays.values.sortedBy { it.number }
            // Each day, ordered by number, must be midnight of day 7 + index. The fall-back 10
            // days out sits inside this week: fixed 24-hour steps from an earlier midnight would
            // land days 11 to 13 at 23:00 of the previous day.
            days.forEachIndexed { index, day ->
                val date = Calendar.getInstance().apply { timeInMillis = day.createdAt }
                assertEquals(listOf(fromToday(7 + index).get(Calendar.DAY_OF_YEAR), 0), listOf(date.get(Calendar.DAY_OF_YEAR), date.get(Calendar.HOUR_OF_DAY)))
            }
            // A plan whose first week was made seven calendar days ago is in its second week.
            val db = FirebaseDatabase.getInstance()
            // Built over the users-diets reference that the week_1 creation time is written to.
            val repository = DietPlanRepository(FirebaseFirestore.getInstance().collection("recipes"), db.getReference("users"),
                FirebaseAuth.getInstance(), db.getReference("users-diets"), FirebaseCrashlytics.getInstance())
            // Seven calendar days ago is only 167 elapsed hours, because clocks went forward three
            // days ago; dividing elapsed time by 24 hours would give 6 days and week 1, while
            // counting calendar days gives 7 and week 2.
            db.getReference("users-diets").child("dst-user").child("week_1").child("createdAt").setValue(millisOf(fromToday(-7).timeInMillis))
            // Lets the write land before the week count reads it.
            idle()
            assertEquals(2, runBlocking { DietPlanRepository.getCurrentWeekNumber(repository, "dst-user") })
        } finally {
            TimeZone.setDefault(original)
        }
    }

    // ---- The vegan profile ----

    @Test
    fun aProfileIsShownTheRecipesItsDietAllows() {
        // Vegan and vegetarian profiles both get vegetarian recipes only.
        assertEquals(listOf(RecipeProfile.VEGETARIAN), DimenResources.recipeProfilesOf(QuariRo.VEGAN))
        assertEquals(listOf(RecipeProfile.VEGETARIAN), DimenResources.recipeProfilesOf(QuariRo.VEGETARIAN))
        // Lacto and ovo profiles add their own recipe profile; sets are compared, so order does
        // not matter.
        assertEquals(setOf(RecipeProfile.VEGETARIAN, RecipeProfile.LACTOVEGETARIAN), DimenResources.recipeProfilesOf(QuariRo.LACTOVEGETARIAN).toSet())
        assertEquals(setOf(RecipeProfile.VEGETARIAN, RecipeProfile.OVOVEGETARIAN), DimenResources.recipeProfilesOf(QuariRo.OVOVEGETARIAN).toSet())
        // These three get every RecipeProfile.
        for (profile in listOf(QuariRo.OVOLACTOVEGETARIAN, QuariRo.FLEXITARIAN, QuariRo.NOT_SET)) {
            assertEquals(RecipeProfile.values().toSet(), DimenResources.recipeProfilesOf(profile).toSet())
        }
    }
}
