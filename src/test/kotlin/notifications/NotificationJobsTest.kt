/*
 * Delivers push messages to FirebaseCloudMessaging, started as a Robolectric service, and checks
 * the notification manager's shadow. A message for another channel posts nothing, one for "us"
 * posts a notification, and a second message replaces it. Tapping the notification opens Home,
 * which starts a view of the newer link, and a signed-in user's push token must then appear under
 * the user. The second test starts Home from the launcher intent, fires its earliest scheduled
 * alarm by broadcast and taps the resulting notification to reach a recipe. tap() replays a
 * notification's content intent into a new Home and returns what Home starts next.
 */
package notifications

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.oblevia.govegan.data.service.FirebaseCloudMessaging
import com.oblevia.govegan.ui.home.HomeActivity
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ComposeTree
import testsupport.idleFor
import testsupport.idleUntil
import testsupport.next
import testsupport.signInNewUser
import testsupport.startHome
import testsupport.stopApp

/** J27 (a push message) and J28 (the local reminders), from the program's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class NotificationJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The notification manager's shadow, which counts posted notifications and returns them by id.
     */
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @After
    fun tearDown() = stopApp()

    /** Taps the notification: Home opens with its intent; returns what Home then starts. */
    private fun tap(id: Int): Intent {
        // Held before Home is built, so the await below can idle.
        ComposeTree.holdInfiniteAnimations()
        // The pending intent's saved intent is what a tap would send, so building Home with it
        // reproduces the tap.
        val intent = shadowOf(notifications.getNotification(id).contentIntent).savedIntent
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // Waits until Home has started something, then takes that intent.
        ComposeTree.await(what = "the redirect") { shadowOf(home).peekNextStartedActivity() != null }
        return shadowOf(home).nextStartedActivity
    }

    /**
     * Builds a message whose data holds the notification title, the channel and redirect_url,
     * turns it into the messaging intent, and delivers it by starting the service once.
     */
    private fun push(channel: String, link: String = "https://recipebook.example/blog/tofu") = Robolectric.buildService(FirebaseCloudMessaging::class.java,
        RemoteMessage.Builder("app@fcm").addData("gcm.notification.title", "Tofu week").addData("gcm.notification.android_channel_id", channel)
            .addData("redirect_url", link).build().toIntent().setAction("com.google.firebase.MESSAGING_EVENT"))
        .create().startCommand(0, 1)

    @Test
    fun j27PushForTheLocaleChannelPostsANotificationWhoseTapViewsTheLinkAndTheTokenIsStored() {
        push("brazil") // another locale's channel: nothing
        // Idles for a while so a late notification would be posted before the count is checked.
        idleFor(300)
        assertEquals(0, notifications.size())
        push("us")
        ComposeTree.await(what = "the notification") { notifications.size() == 1 }
        // A second message before the first is tapped replaces it, with its own link.
        val first = notifications.getNotification(0)
        push("us", "https://recipebook.example/blog/seitan")
        // The newer message posts under the same id 0, so !== confirms that a new object replaced
        // the first one.
        ComposeTree.await(what = "the second notification") { notifications.getNotification(0) !== first }
        val page = tap(0) // Home views the link (HomeNavigationHandler variant 12)
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://recipebook.example/blog/seitan", page.dataString)
        // A signed-in user's push token is stored under the user once a recipe's details open.
        val uid = signInNewUser()
        val home = startHome()
        ComposeTree.click(home.window.decorView, "Lentil Stew")
        next(home, RecipeDetailsActivity::class.java, "Lentil Stew")
        // Each poll starts a new read. The loop ends once any read has returned a value.
        var stored: Any? = null
        idleUntil {
            FirebaseDatabase.getInstance().getReference("users").child(uid).child("notificationToken").get().addOnSuccessListener { stored = it.value }
            stored != null
        }
        // The stored value must equal the token the messaging instance reports.
        assertEquals(FirebaseMessaging.getInstance().token.result, stored)
    }

    @Test
    fun j28HomeSchedulesTheRemindersAndAFiredOneOpensItsRecipe() {
        ComposeTree.holdInfiniteAnimations()
        // The launcher intent is copied, so Home starts the way the launcher starts it.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(HomeActivity::class.java, Intent(launch)).setup()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The reminders are scheduled after start-up, and the wait ends once six alarms are
        // registered.
        ComposeTree.await(what = "the reminders") { alarms.scheduledAlarms.size == 6 }
        // The alarm with the earliest trigger time is taken as the first reminder.
        val first = alarms.scheduledAlarms.minByOrNull { it.triggerAtTime }!!
        val fired = shadowOf(first.operation).savedIntent
        assertEquals("FIRST_DAY_RECIPE", fired.getStringExtra("BROADCAST_ACTION"))
        assertTrue(first.triggerAtTime > System.currentTimeMillis() + 86_000_000)
        // Sending the saved intent delivers what the alarm would deliver when it fires.
        app.sendBroadcast(fired)
        ComposeTree.await(what = "the reminder") { notifications.size() == 1 }
        // The reminder posts under id 12345, which is the id tap reads.
        val details = tap(12345)
        // The reminder leads to the details screen of the banana_cookies recipe.
        assertEquals("banana_cookies", details.getStringExtra("RECIPE_REF"))
    }
}
