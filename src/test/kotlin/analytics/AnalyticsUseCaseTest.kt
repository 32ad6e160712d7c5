/*
 * Checks the analytics use case against the events recorded by Firebase Analytics under
 * Robolectric. Each test signs in a fresh user and builds the use case over the AnalyticsSource
 * from AnalyticsModule's Koin definitions. It then runs one call inside logged, which returns the
 * name and parameters of the single event that call adds. Database writes and the use case's
 * construction are each followed by idling the main looper, so work they post has run before the
 * next step reads its effect.
 */
package analytics

import android.app.Application
import android.os.Bundle
import android.os.Looper
import app.analytics.AnalyticsSource
import app.data.repository.AnalyticsRepositoryImpl
import app.modules.AnalyticsModule
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.WeekChallengeTask
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsUseCaseTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * These are shared by every test in the class, and loggedEvents keeps growing across tests, so
     * logged measures only what is added after its baseline.
     */
    private val auth = FirebaseAuth.getInstance()
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(app)

    /** The chain as the Koin tables build it: AnalyticsModule's session, kind 10's repository, the use case. */
    private fun useCase(): AnalyticsUseCase {
        // koinApplication builds a standalone Koin that is never started globally, so each call
        // yields its own AnalyticsSource without clashing with an earlier one.
        val koin = koinApplication {
            androidContext(app)
            modules(AnalyticsModule.definitions)
        }.koin
        // Only AnalyticsSource comes from Koin; the repository and the use case are built by hand
        // over it.
        val useCase = AnalyticsUseCaseImpl(AnalyticsRepositoryImpl(koin.get<AnalyticsSource>()))
        // Lets work posted while the source was being built run before the first event is logged.
        shadowOf(Looper.getMainLooper()).idle()
        return useCase
    }

    private fun signIn(): String {
        // Signing out first makes the account created next the current user; the random address
        // keeps each test's account new.
        auth.signOut()
        auth.createUserWithEmailAndPassword("user-${UUID.randomUUID()}@example.com", "secret-password")
        // The uid is read right after the call, so this expects the new account to be signed in by
        // the time the call returns.
        return auth.uid!!
    }

    private fun setTwelveWeeksWithAds(uid: String, value: Boolean) {
        // Writes users/<uid>/hasTwelveWeeksPlanWithAds, then idles so anything listening to that
        // node has seen the value before the test goes on.
        FirebaseDatabase.getInstance().getReference("users").child(uid).child("hasTwelveWeeksPlanWithAds").setValue(value)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The one event logged while [block] runs. */
    private fun logged(block: suspend () -> Unit): Pair<String, Bundle> {
        val before = firebaseAnalytics.loggedEvents.size
        runBlocking { block() }
        val events = firebaseAnalytics.loggedEvents.drop(before)
        // Exactly one new event must appear; the event list is the failure message, so extra or
        // missing events show what was logged.
        assertEquals(events.toString(), 1, events.size)
        return events[0].name to events[0].params
    }

    @Test
    fun categoryClickIsLoggedWithTheSignedInUserAndTheCategory() {
        val uid = signIn()
        val useCase = useCase()

        val (name, params) = logged { useCase.logCategory(Category.LUNCH) }

        assertEquals("CATEGORY_CLICK_EVENT", name)
        // The bundle must hold these two keys and no others.
        assertEquals(setOf("USER_ID", "CATEGORY"), params.keySet())
        assertEquals(uid, params.getString("USER_ID"))
        assertEquals("LUNCH", params.getString("CATEGORY"))

        // The user id is read when the event runs: after sign-out it is null.
        auth.signOut()
        // The same use case now reports a null user id, so the id is read per event and not
        // captured when the use case was built.
        assertNull(logged { useCase.logCategory(Category.LUNCH) }.second.getString("USER_ID"))
    }

    @Test
    fun twelveWeeksWithAdsFollowsTheSignedInUsersFlag() {
        val uid = signIn()
        // The flag is written before the use case is built, so the first event sees true.
        setTwelveWeeksWithAds(uid, true)
        val useCase = useCase()

        val (name, params) = logged { useCase.logChallengeOpened(ChallengePlanEnum.TWELVE_WEEKS, true) }
        assertEquals("VEGAN_CHALLENGE_ACCESS_EVENT", name)
        assertEquals("TWELVE_WEEKS", params.getString("VEGAN_CHALLENGE"))
        assertTrue(params.getBoolean("VEGAN_CHALLENGE_IS_ACTIVE"))
        assertTrue(params.getBoolean("TWELVE_WEEKS_WITH_ADS"))

        // A change of the flag reaches the next event.
        setTwelveWeeksWithAds(uid, false)
        val later = logged { useCase.logChallengePlanSelected(ChallengePlanEnum.TWELVE_WEEKS) }.second
        // The default of true means a missing key would also fail, so the key must be present and
        // false.
        assertFalse(later.getBoolean("TWELVE_WEEKS_WITH_ADS", true))

        // A session built with no user signed in reports false, whatever the flag of a later user.
        auth.signOut()
        // Built while signed out; the user who signs in next with the flag set must not change
        // what this instance reports.
        val signedOutUseCase = useCase()
        setTwelveWeeksWithAds(signIn(), true)
        val signedOut = logged { signedOutUseCase.logChallengeOpened(ChallengePlanEnum.TWELVE_WEEKS, false) }.second
        assertFalse(signedOut.getBoolean("TWELVE_WEEKS_WITH_ADS", true))
        // VEGAN_CHALLENGE_IS_ACTIVE follows the false passed to logChallengeOpened.
        assertFalse(signedOut.getBoolean("VEGAN_CHALLENGE_IS_ACTIVE", true))
    }

    @Test
    fun weekTaskToggleLogsTheFlippedStateAndLeavesTheTaskAsItIs() {
        signIn()
        val useCase = useCase()
        // Both states are covered: false must log true and true must log false.
        for (done in listOf(false, true)) {
            val task = WeekChallengeTask(key = "task-1", isTaskDone = done, weekKey = "week_1")

            val (name, params) = logged { useCase.logWeekTaskToggled(task, ChallengePlanEnum.TWELVE_WEEKS) }

            assertEquals("VEGAN_CHALLENGE_WEEK_TASK_STATE_CHANGE", name)
            // The default is done, the opposite of the expected value, so a missing key fails. For
            // example, with done = false the call expects true, and an absent key would yield
            // false.
            assertEquals(!done, params.getBoolean("VEGAN_CHALLENGE_TASK_COMPLETE", done))
            // The use case logs the flipped state without writing it back into the task.
            assertEquals(done, task.isTaskDone)
        }
    }
}
