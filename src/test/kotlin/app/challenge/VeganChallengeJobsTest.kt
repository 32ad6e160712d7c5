package app.challenge

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.challenge.ChallengeChain.analytics
import app.challenge.ChallengeChain.app
import app.challenge.ChallengeChain.challengeOf
import app.challenge.ChallengeChain.eventsSince
import app.challenge.ChallengeChain.saveAnswers
import app.challenge.ChallengeChain.setUser
import app.challenge.ChallengeChain.signIn
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.ChallengeWeek
import java.time.Duration
import com.oblevia.govegan.data.model.RecipeMealTime
import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum
import com.oblevia.govegan.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.ComposeTree.await
import testsupport.FromHome
import testsupport.ComposeTree.clickDescription
import testsupport.ComposeTree.clickText
import testsupport.ComposeTree.holdInfiniteAnimations
import testsupport.ComposeTree.layout
import testsupport.ComposeTree.nodes
import testsupport.ComposeTree.releaseInfiniteAnimations

/**
 * The 12-week vegan challenge (jobs J18-J22) as a user meets it: VeganChallengeActivity opened as
 * Home opens it, on the sample recipes, readings and weekly challenges of the stand-ins' data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class VeganChallengeJobsTest {
    @Before
    fun setUp() { holdInfiniteAnimations() }

    // A frame still pending when a test ends would be lost, and later tests' screens would not recompose.
    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
        releaseInfiniteAnimations()
        ChallengeChain.auth.signOut()
    }

    /** The texts shown, once a frame has laid out the lazy lists. */
    private fun texts(activity: Activity): List<String> {
        layout(activity.window.decorView)
        return testsupport.ComposeTree.texts(activity)
    }

    /** Whether the challenge's drawer is open: only then can it be dismissed. */
    private fun drawerOpen(activity: Activity): Boolean {
        layout(activity.window.decorView)
        return nodes(activity).any { SemanticsActions.Dismiss in it.config }
    }

    /** Whether the box of the task described as [title] is ticked. */
    private fun ticked(activity: Activity, title: String) = nodes(activity)
        .single { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(title) == true }
        .config[SemanticsProperties.ToggleableState] == ToggleableState.On

    /** The week's arrow to the previous week: the lowest button described "Back" (above it is the top bar's). */
    private fun previousWeek(activity: Activity) = nodes(activity)
        .filter { SemanticsActions.OnClick in it.config && it.children.any { c -> c.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Back") } }
        .maxBy { it.boundsInRoot.top }

    /** From the program's start: Home's drawer row. */
    private fun open(): Activity = FromHome.open("Vegan challenge").get()

    /** A user with the plan and answers who opens the challenge: the screen of week 1. */
    private fun started(withAds: Boolean = false): Pair<Activity, String> {
        val uid = signIn()
        setUser(uid, hasTwelveWeeksPlan = true, withAds = withAds)
        saveAnswers(uid, prioritizeLessTime = true)
        val activity = open()
        await(what = "week 1") { "Week 1" in texts(activity) }
        return activity to uid
    }

    private fun week(uid: String, key: String) = challengeOf(uid).child(key).get().result.getValue(ChallengeWeek::class.java)

    private fun breakfast(uid: String) = week(uid, "week_1")!!.weekDays.getValue("day_1").recipeTasks.values
        .single { it.recipeMealTime == RecipeMealTime.BREAKFAST }

    private fun flag(uid: String, path: String) = challengeOf(uid).child(path).get().result.getValue(Boolean::class.java)

    private fun nextStarted(activity: Activity): Intent {
        await(what = "an activity started") { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun j18_aUserWithThePlanStartsTheChallengeAndSeesWeekOne() {
        val before = analytics.loggedEvents.size
        val (activity, uid) = started()

        // The plan is built from the answers and saved under users-challenges/<uid>: seven days, a
        // recipe of each meal's category a day, the readings on their days and the week's challenges.
        val week = week(uid, "week_1")!!
        assertEquals(7, week.weekDays.size)
        week.weekDays.values.forEach { day ->
            assertEquals(RecipeMealTime.entries.toSet(), day.recipeTasks.values.map { it.recipeMealTime }.toSet())
        }
        assertEquals(setOf("challenge_1", "challenge_2"), week.weekChallenges.keys)

        // Week 1 shows its days, the first day's tasks and the week's challenges.
        val texts = texts(activity)
        (1..7).forEach { assertTrue(texts.toString(), "Day $it" in texts) }
        assertTrue(texts.toString(), "Breakfast: " + breakfast(uid).recipeName in texts)
        assertTrue(texts.toString(), "Why eat plant-based" in texts)
        assertTrue(texts.toString(), "Cook three new plant-based recipes" in texts)
        assertFalse(ticked(activity, "Why eat plant-based"))

        // The reminders are scheduled, and the challenge's opening, creation and load are logged.
        val reminders = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .map { shadowOf(it.operation).savedIntent.getStringExtra("BROADCAST_ACTION") }
        assertTrue(reminders.toString(), "TWELVE_WEEKS_CHALLENGE_DAILY_REMINDER" in reminders)
        val events = eventsSince(before)
        listOf("VEGAN_CHALLENGE_ACCESS_EVENT", "VEGAN_CHALLENGE_CREATED_EVENT", "VEGAN_CHALLENGE_LOADED_EVENT")
            .forEach { assertTrue(events.toString(), it in events) }
    }

    @Test
    fun j18_aUserWithoutThePlanIsSentToTheSubscriptionScreen() {
        val uid = signIn()
        setUser(uid, hasTwelveWeeksPlan = false)

        val subscription = open()

        assertEquals("com.oblevia.govegan.ui.subscription.SubscriptionActivity", subscription.javaClass.name)
        assertEquals(SubscriptionPurchaseOriginEnum.VEGAN_CHALLENGE, subscription.intent.getParcelableExtra<Parcelable>("PURCHASE_ORIGIN"))
        assertFalse(challengeOf(uid).get().result.exists())
    }

    @Test
    fun j18_aSignedOutUserFromTheChallengeReminderIsSentToTheSubscriptionScreenOnly() {
        ChallengeChain.auth.signOut()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(launch).putExtra("REDIRECT_VEGAN_CHALLENGE", "TWELVE_WEEKS")).setup().get()
        val challenge = FromHome.started(home).get()
        assertEquals("com.oblevia.govegan.ui.subscription.SubscriptionActivity", nextStarted(challenge).component?.className)
        ChallengeChain.idle()
        assertNull(shadowOf(challenge).nextStartedActivity)
    }

    @Test
    fun j19_theArrowsMoveBetweenWeeksAndADayShowsItsTasks() {
        val (activity, uid) = started()
        val before = analytics.loggedEvents.size
        assertTrue(SemanticsProperties.Disabled in previousWeek(activity).config)

        // The next week is built and saved when first opened.
        clickDescription(activity, "Forward")
        await(what = "week 2") { "Week 2" in texts(activity) }
        assertEquals(1, week(uid, "week_2")!!.previousWeekNumber)
        // Week 2 and its days are dated a week after week 1's.
        val (first, second) = week(uid, "week_1")!! to week(uid, "week_2")!!
        assertEquals(first.createdAt + 7 * 86_400_000L, second.createdAt)
        assertEquals(first.weekDays.mapValues { it.value.createdAt + 7 * 86_400_000L }, second.weekDays.mapValues { it.value.createdAt })
        assertTrue("VEGAN_CHALLENGE_WEEK_CHANGED" in eventsSince(before))

        previousWeek(activity).config[SemanticsActions.OnClick].action!!.invoke()
        await(what = "week 1 again") { "Week 1" in texts(activity) }

        // Day 3 shows its own tasks: its recipes and the web reading, not day 1's reading.
        clickText(activity, "Day 3")
        await(what = "day 3") { "A guide to plant protein" in texts(activity) }
        assertFalse("Why eat plant-based" in texts(activity))
        assertTrue("VEGAN_CHALLENGE_DAY_CHANGED" in eventsSince(before))
    }

    @Test
    fun j20_tickingATaskStoresItAndTicksItsBoxUntickingRevertsIt() {
        val uid = started().second
        // Day 2 is already done: a tick on day 1 completes no day.
        week(uid, "week_1")!!.weekDays.getValue("day_2").run {
            listOf("recipeTasks" to recipeTasks.keys, "internalReadingTasks" to internalReadingTasks.keys, "externalReadingTasks" to externalReadingTasks.keys)
                .forEach { (kind, keys) -> keys.forEach { challengeOf(uid).child("week_1/weekDays/day_2/$kind/$it/isTaskDone").setValue(true) } }
        }
        val activity = open()
        await(what = "week 1") { "Week 1" in texts(activity) }
        val before = analytics.loggedEvents.size
        val breakfast = breakfast(uid)
        val title = "Breakfast: " + breakfast.recipeName
        val day1 = "week_1/weekDays/day_1"

        clickDescription(activity, title)
        await(what = "the recipe task stored as done") { flag(uid, "$day1/recipeTasks/${breakfast.key}/isTaskDone") == true }
        assertTrue(ticked(activity, title))
        ChallengeChain.idle()
        assertNotEquals(app.getString(R.string.challenge_completed), ShadowToast.getTextOfLatestToast())

        clickDescription(activity, "Why eat plant-based")
        await(what = "the reading stored as done") { flag(uid, "$day1/internalReadingTasks/reading_1/isTaskDone") == true }
        assertTrue(ticked(activity, "Why eat plant-based"))

        clickDescription(activity, title)
        await(what = "the recipe task stored as not done") { flag(uid, "$day1/recipeTasks/${breakfast.key}/isTaskDone") == false }
        assertFalse(ticked(activity, title))

        clickDescription(activity, "Cook three new plant-based recipes")
        await(what = "the week's challenge stored as done") { flag(uid, "week_1/weekChallenges/challenge_1/isTaskDone") == true }
        assertTrue(ticked(activity, "Cook three new plant-based recipes"))

        val events = eventsSince(before)
        assertTrue(events.toString(), "VEGAN_CHALLENGE_TASK_STATE_CHANGE" in events)
        assertTrue(events.toString(), "VEGAN_CHALLENGE_WEEK_TASK_STATE_CHANGE" in events)

        // Opened again, the screen shows the ticks.
        val again = open()
        await(what = "week 1 with its tick") { "Week 1" in texts(again) && ticked(again, "Why eat plant-based") }
    }

    @Test
    fun j21_aTaskOpensItsRecipeItsInAppPageOrItsWebPage() {
        val (activity, uid) = started()
        val before = analytics.loggedEvents.size
        val breakfast = breakfast(uid)

        clickText(activity, "Breakfast: " + breakfast.recipeName)
        val recipe = nextStarted(activity)
        assertEquals("com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity", recipe.component!!.className)
        assertEquals(breakfast.recipeKey, recipe.getStringExtra("RECIPE_REF"))

        clickText(activity, "Why eat plant-based")
        val page = nextStarted(activity)
        assertEquals("com.oblevia.govegan.ui.webView.WebViewActivity", page.component!!.className)
        assertTrue(page.getStringExtra("URL")!!.endsWith("/why_plant_based"))
        // An opened task is done, and opening it again leaves it done.
        val reading = "week_1/weekDays/day_1/internalReadingTasks/reading_1/isTaskDone"
        await(what = "the reading done") { flag(uid, reading) == true }
        clickText(activity, "Why eat plant-based")
        nextStarted(activity)
        await(what = "the second opening") { eventsSince(before).count { it == "VEGAN_CHALLENGE_INTERNAL_READING_ACCESS" } == 2 }
        assertEquals(true, flag(uid, reading))

        clickText(activity, "Day 3")
        await(what = "day 3") { "A guide to plant protein" in texts(activity) }
        clickText(activity, "A guide to plant protein")
        val web = nextStarted(activity)
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals(Uri.parse("https://www.example.com/vegan-protein-guide"), web.data)

        await(what = "the reading's event") { "VEGAN_CHALLENGE_EXTERNAL_READING_ACCESS" in eventsSince(before) }
        val events = eventsSince(before)
        listOf("VEGAN_CHALLENGE_RECIPE_ACCESS", "VEGAN_CHALLENGE_INTERNAL_READING_ACCESS", "VEGAN_CHALLENGE_EXTERNAL_READING_ACCESS")
            .forEach { assertTrue(events.toString(), it in events) }
        // A user with the paid plan is shown no interstitial.
        assertFalse(events.toString(), "AD_MISSED_EVENT" in events)
    }

    @Test
    fun j21_aUserWithThePlanWithAdsMeetsAnInterstitialBeforeATaskOpens() {
        started(withAds = true)
        // Back later: the start's billing sync finds no purchase, so the premium the new challenge
        // granted is gone, and the challenge's actions wait for an interstitial.
        val activity = open()
        await(what = "week 1") { "Week 1" in texts(activity) }
        val before = analytics.loggedEvents.size

        clickText(activity, "Why eat plant-based")

        // The stand-in loads no ad: the miss is logged, and the page opens all the same.
        assertEquals("com.oblevia.govegan.ui.webView.WebViewActivity", nextStarted(activity).component!!.className)
        assertTrue(eventsSince(before).toString(), "AD_MISSED_EVENT" in eventsSince(before))
    }

    @Test
    fun j22_aPhotoIsPickedAndSharedAndTheSubscriptionIsManaged() {
        val (activity, _) = started()

        // Share: the picker (gallery or camera), then the share sheet with the picked photo.
        clickDescription(activity, "Share")
        val picker = nextStarted(activity)
        assertEquals(Intent.ACTION_CHOOSER, picker.action)
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        val photo = Uri.parse("content://media/external/images/media/7")
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(photo))
        val share = nextStarted(activity)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val send = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(photo, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        clickDescription(activity, "Menu")
        assertTrue(drawerOpen(activity))
        clickText(activity, "Choose a photo")
        assertEquals(Intent.ACTION_GET_CONTENT, nextStarted(activity).action)
        assertFalse("the pick closes the drawer", drawerOpen(activity))

        // The camera writes its photo where the request says and returns no data: that photo is shared.
        clickDescription(activity, "Menu")
        clickText(activity, "Take a photo")
        val camera = nextStarted(activity)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
        val shared = nextStarted(activity).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        assertEquals(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!, shared)

        clickDescription(activity, "Menu")
        clickText(activity, "Manage subscription")
        val manage = nextStarted(activity)
        assertNotNull(manage.data)
        assertTrue(manage.data.toString(), manage.data.toString().contains("subscriptions"))
        ChallengeChain.idle()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
