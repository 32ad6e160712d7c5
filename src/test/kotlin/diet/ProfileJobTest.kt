/*
 * Drives the vegan profile screen under Robolectric, starting from Home. A signed-in user whose
 * node users/<uid> is stored picks the vegan profile and confirms it in a dialog. The test then
 * waits for the stored value, the logged analytics event, the RESULT_OK result and Home's reloaded
 * feed. A signed-out user's pick shows a sign-in dialog instead. Both tests reach the screen
 * through profiles(), and tearDown drains the main looper, stops Koin, releases the held
 * animations and signs out after each test.
 */
package diet

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.content.DialogInterface
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.User
import java.time.Duration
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
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.DietTestSupport.click
import testsupport.DietTestSupport.idle
import testsupport.ComposeTree
import testsupport.FromHome
import testsupport.DietTestSupport.read
import testsupport.DietTestSupport.signIn
import testsupport.DietTestSupport.texts
import testsupport.DietTestSupport.waitFor
import testsupport.DietTestSupport.write

/** J25: the vegan profile, from Home's "Vegan profile" row to the profile stored under the user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ProfileJobTest {
    /**
     * Robolectric's application: it resolves the string resources the assertions look for and
     * gives the analytics instance whose logged events are checked.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Infinite Compose animations are held so that idling and the waits can finish.
     */
    @Before fun setUp() { ComposeTree.holdInfiniteAnimations() }

    // A frame still pending when the test ends would be lost, and later tests' screens would not recompose.
    @After fun tearDown() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); stopKoin(); ComposeTree.releaseInfiniteAnimations(); FirebaseAuth.getInstance().signOut() }

    /**
     * The default builds a fresh Home. The first test passes its own Home, so it can later hand
     * the profile screen's result back to that same activity.
     */
    private fun profiles(home: Activity = FromHome.home()): Activity {
        val activity = FromHome.open("Vegan profile", home).get()
        // The screen counts as ready only once the vegan label is among its texts, so the clicks
        // below never run against an empty screen.
        waitFor("the profiles") { app.getString(R.string.recipe_profile_vegan) in texts(activity) }
        return activity
    }

    @Test
    fun aSignedInUserPicksAProfileConfirmsItAndItIsStored() {
        val uid = signIn()
        write("users/$uid", User(uid = uid, email = "$uid@example.com"))
        val home = FromHome.home()
        // The unfiltered feed must be in place first, Pumpkin Risotto among it, so that its later
        // absence proves the profile filtered the feed.
        ComposeTree.await(what = "the whole feed") { ComposeTree.layout(home.window.decorView); "Pumpkin Risotto" in ComposeTree.texts(home) }
        val activity = profiles(home)
        // The other profiles must be listed too. Only their presence is checked, and none of them
        // is picked.
        for (profile in listOf(R.string.recipe_profile_vegetarian, R.string.recipe_profile_full_ovolactovegetarian, R.string.recipe_profile_full_lactovegetarian)) {
            assertTrue(app.getString(profile) in texts(activity))
        }

        click(activity, app.getString(R.string.recipe_profile_vegan))
        // Tapping a profile first asks for confirmation. Nothing is stored until the dialog's
        // positive button is pressed.
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.vegan_profile_select_title), shadowOf(confirm).title)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the button click posted before the polls below start.
        idle()

        // The profile is stored under users/<uid>/quariRo as the string VEGAN.
        waitFor("the profile stored") { read("users/$uid/quariRo").value == "VEGAN" }
        // The event must carry the chosen profile's name as a parameter; the !! fails the test if
        // an event with that name has no parameters.
        waitFor("the change logged") {
            FirebaseAnalytics.getInstance(app).loggedEvents.any { it.name == "VEGAN_PROFILE_CHANGE" && it.params!!.getString("VEGAN_PROFILE_NAME") == "VEGAN" }
        }
        // Home's result launcher gets RESULT_OK and reloads its feed.
        waitFor("the result") { shadowOf(activity).resultCode == Activity.RESULT_OK }
        // The feed then holds the profile's recipes only: no lacto- or ovo-lacto-vegetarian ones.
        shadowOf(home).receiveResult(activity.intent, Activity.RESULT_OK, null)
        // The result is handed to Home by hand just above. Each poll lays out Home again until
        // Banana Pancakes is shown and Pumpkin Risotto is gone.
        ComposeTree.await(what = "the vegan feed") {
            ComposeTree.layout(home.window.decorView)
            ComposeTree.texts(home).let { "Banana Pancakes" in it && "Pumpkin Risotto" !in it }
        }
    }

    @Test
    fun aSignedOutUserWhoPicksAProfileIsAskedToSignIn() {
        // Signs out explicitly, because the FirebaseAuth instance is shared across tests.
        FirebaseAuth.getInstance().signOut()
        val activity = profiles()

        // The same tap as in the signed-in test, but with no user this time.
        click(activity, app.getString(R.string.recipe_profile_vegan))

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The dialog's title is the login screen string, not the confirmation title, so the
        // profile is never confirmed.
        assertEquals(app.getString(R.string.login_screen), shadowOf(dialog).title)
        // No RESULT_OK is set, so Home would not reload its feed.
        assertFalse(shadowOf(activity).resultCode == Activity.RESULT_OK)
    }
}
