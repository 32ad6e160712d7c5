package diet

import android.app.Application
import android.content.Intent
import android.os.Parcelable
import app.firebase.FirebaseRepository
import app.firebase.QuestionnaireAnswersLoader
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.ConditionEnum
import com.oblevia.govegan.data.model.CulinarySkillLevel
import com.oblevia.govegan.data.model.QuestionnaireType
import kotlinx.coroutines.runBlocking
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
import testsupport.DietTestSupport.launch
import testsupport.DietTestSupport.read
import testsupport.DietTestSupport.signIn
import testsupport.DietTestSupport.startAppKoin
import testsupport.DietTestSupport.texts
import testsupport.DietTestSupport.waitFor
import ui.questionnaire.QuestionnaireViewModel
import w6.FirebaseDataSourceImpl

/** J17: the questionnaire, from its screen to the answers stored under the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuestionnaireJobTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val questionnaire = "com.oblevia.govegan.ui.questionnaire.QuestionnaireActivity"

    @Before fun setUp() = startAppKoin(app)

    @After fun tearDown() { stopKoin() }

    @Test
    fun theAnswersAreSavedUnderTheUserAndReadBackByTheDietPlanAndTheChallenge() {
        val uid = signIn()
        val intent = Intent().putExtra("QUESTIONNAIRE_TYPE", QuestionnaireType.VEGAN_DIET_PLAN as Parcelable)
        val activity = launch(questionnaire, intent).get()

        assertTrue(app.getString(R.string.questionnaire_conditions_question) in texts(activity))
        click(activity, app.getString(R.string.questionnaire_condition_gluten_allergy))
        click(activity, app.getString(R.string.questionnaire_next_button))
        click(activity, app.getString(R.string.questionnaire_no))
        click(activity, app.getString(R.string.questionnaire_next_button))
        click(activity, app.getString(R.string.questionnaire_skill_advanced))
        click(activity, app.getString(R.string.questionnaire_finish_button))

        waitFor("the answered flag") { read("users/$uid/hasAnsweredQuestionnaire").value == true }
        val db = FirebaseDatabase.getInstance()
        val firebase = FirebaseRepository(db.getReference("main"), db.getReference("users"), FirebaseAuth.getInstance())
        val answers = runBlocking { QuestionnaireAnswersLoader(firebase).load() }!!
        assertEquals(listOf(ConditionEnum.GLUTEN_ALLERGY), answers.conditionAnswers.map { it.conditionEnum })
        assertFalse(answers.shouldPrioritizeLessTimeConsuming)
        assertEquals(CulinarySkillLevel.ADVANCED, answers.culinarySkillLevel)
        assertEquals(QuestionnaireType.VEGAN_DIET_PLAN, answers.questionnaireType)
        // The challenge reads them through the user's data source.
        assertEquals(answers, runBlocking { FirebaseDataSourceImpl(firebase).getAnswers() })

        // Saved for the diet plan, the questionnaire closes on the home screen.
        assertEquals("com.oblevia.govegan.ui.home.HomeActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutATypeTheQuestionnaireRaisesTypeMissing() {
        signIn()
        val activity = launch(questionnaire).get()
        val viewModel = activity.javaClass.getMethod("getViewModel").invoke(activity) as QuestionnaireViewModel

        assertEquals(Unit, viewModel.typeMissingEvent.value)
        assertEquals(QuestionnaireType.VEGAN_DIET_PLAN, viewModel.answersData.value!!.questionnaireType)
        assertFalse(activity.isFinishing)
    }
}
