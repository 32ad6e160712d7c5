/*
 * Walks a user with premiumCoupon through the questionnaire that opens from Home's "Vegan diet"
 * row: one condition, a "no" answer, a skill level, then finish. It waits for the answered flag in
 * the database and then reads the answers back twice over one FirebaseRepository: once through
 * QuestionnaireAnswersLoader and once through FirebaseDataSourceImpl. The two results must be
 * equal. Finally, the screen must have started HomeActivity and be finishing.
 */
package diet

import android.app.Application
import app.firebase.FirebaseRepository
import app.firebase.QuestionnaireAnswersLoader
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.ConditionEnum
import com.oblevia.govegan.data.model.CulinarySkillLevel
import com.oblevia.govegan.data.model.QuestionnaireType
import com.oblevia.govegan.data.model.User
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
import testsupport.ComposeTree
import testsupport.DietTestSupport.click
import testsupport.DietTestSupport.read
import testsupport.DietTestSupport.signIn
import testsupport.DietTestSupport.texts
import testsupport.DietTestSupport.waitFor
import testsupport.DietTestSupport.write
import testsupport.FromHome
import w6.FirebaseDataSourceImpl

/** J17: the questionnaire, from Home's "Vegan diet" row to the answers stored under the user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class QuestionnaireJobTest {
    /**
     * The application, used only here to resolve the labels the clicks look for.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before fun setUp() { ComposeTree.holdInfiniteAnimations() }

    @After fun tearDown() { stopKoin(); ComposeTree.releaseInfiniteAnimations(); FirebaseAuth.getInstance().signOut() }

    @Test
    fun theAnswersAreSavedUnderTheUserAndReadBackByTheDietPlanAndTheChallenge() {
        // A user with the diet plan who has not answered yet: Home's "Vegan diet" row opens the questionnaire.
        val uid = signIn()
        // The node carries premiumCoupon and no answered flag.
        write("users/$uid", User(uid = uid, premiumCoupon = true))
        val activity = FromHome.open("Vegan diet").get()

        // The clicks below run in page order: the conditions page, the yes/no page, then the skill
        // page. Each Next moves one page on, and Finish saves the answers.
        waitFor("the first page") { app.getString(R.string.questionnaire_conditions_question) in texts(activity) }
        click(activity, app.getString(R.string.questionnaire_condition_gluten_allergy))
        click(activity, app.getString(R.string.questionnaire_next_button))
        // This "no" is the answer that leaves shouldPrioritizeLessTimeConsuming false in the
        // assertions below.
        click(activity, app.getString(R.string.questionnaire_no))
        click(activity, app.getString(R.string.questionnaire_next_button))
        click(activity, app.getString(R.string.questionnaire_skill_advanced))
        click(activity, app.getString(R.string.questionnaire_finish_button))

        // Polling the flag makes sure the save has finished before the answers are loaded.
        waitFor("the answered flag") { read("users/$uid/hasAnsweredQuestionnaire").value == true }
        val db = FirebaseDatabase.getInstance()
        // Built over the same database's main and users references, so the stored answers are read
        // through the app's own repository rather than by raw path.
        val firebase = FirebaseRepository(db.getReference("main"), db.getReference("users"), FirebaseAuth.getInstance())
        // The !! makes a null result, meaning nothing was loaded, fail the test.
        val answers = runBlocking { QuestionnaireAnswersLoader(firebase).load() }!!
        // Only the gluten allergy was picked, so exactly one condition is expected.
        assertEquals(listOf(ConditionEnum.GLUTEN_ALLERGY), answers.conditionAnswers.map { it.conditionEnum })
        assertFalse(answers.shouldPrioritizeLessTimeConsuming)
        assertEquals(CulinarySkillLevel.ADVANCED, answers.culinarySkillLevel)
        // The type is expected to be the diet plan's, because the questionnaire was opened from
        // the diet row.
        assertEquals(QuestionnaireType.VEGAN_DIET_PLAN, answers.questionnaireType)
        // The challenge reads them through the user's data source.
        assertEquals(answers, runBlocking { FirebaseDataSourceImpl(firebase).getAnswers() })

        // Saved for the diet plan, the questionnaire closes on the home screen.
        assertEquals("com.oblevia.govegan.ui.home.HomeActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        // isFinishing shows the questionnaire closed itself rather than staying behind Home.
        assertTrue(activity.isFinishing)
    }
}
