/*
 * Starts HomeActivity from the package's launcher intent, waits for the feed, then drives two
 * journeys. The web-page test opens the drawer, builds the activity Home starts for "Terms of
 * service", finds its WebView and calls that WebView's client by hand to check the PAGE_VISITED
 * event and back handling. The rating test reads the interaction count after each recipe visit and
 * checks that a review is requested only on the fifth.
 */
package web

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblevia.govegan.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.profile.coroutines.FetchProfileCoroutine
import app.ui.diet.WebPages
import app.profile.coroutines.InteractionsUseCase
import app.profile.coroutines.InteractionsUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import testsupport.ComposeTree
import testsupport.idleFor

/** J26 (the in-app web page, from Home's drawer) and J30 (the rating prompt), from the program's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class WebAndRatingJobTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The app logs to this same instance, so its PAGE_VISITED events can be read here.
     */
    private val analytics = FirebaseAnalytics.getInstance(app)

    /**
     * Runs after each test: it stops the global Koin context and releases the animation hold that
     * home() takes.
     */
    @After
    fun tearDown() { stopKoin(); ComposeTree.releaseInfiniteAnimations() }

    /**
     * Returns Home only after it has gone through create, start and resume with a copy of the
     * launcher intent, and a layout pass shows the feed's "Banana Pancakes" text.
     */
    private fun home(): Activity {
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut() // the stand-in's accounts outlive a test
        ComposeTree.holdInfiniteAnimations()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(launch)).setup().get()
        ComposeTree.await(what = "the feed") { ComposeTree.layout(home.window.decorView); "Banana Pancakes" in ComposeTree.texts(home) }
        return home
    }

    /**
     * Searches depth-first in child order: the view itself if it is a WebView, else the first
     * WebView among its children, or null when there is none.
     */
    private fun webViewIn(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewIn(group.getChildAt(it)) } }

    @Test
    fun j26DrawerTermsOpensThePageLogsTheVisitBackWalksThePageHistoryAndTheArrowFinishes() {
        val home = home()
        ComposeTree.clickDescription(home, "Menu")
        ComposeTree.await(what = "the drawer") { ComposeTree.layout(home.window.decorView); "Terms of service" in ComposeTree.texts(home) }
        ComposeTree.clickText(home, "Terms of service")
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity on the next
        // line still returns it.
        ComposeTree.await(what = "the web page's intent") { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<androidx.activity.ComponentActivity>, intent).setup().get()
        lateinit var webView: WebView
        ComposeTree.await(what = "the WebView") { webViewIn(page.window.decorView)?.also { webView = it } != null }
        val url = intent.getStringExtra("URL")!!
        assertSame(webView, WebPages.webView) // built by the first commit's factory (CallbackHandler kind 8)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        shadowOf(webView).webViewClient.onPageFinished(webView, url) // Robolectric's WebView loads nothing
        ComposeTree.await(what = "PAGE_VISITED") { analytics.loggedEvents.any { it.name == "PAGE_VISITED" } }
        assertEquals(url, analytics.loggedEvents.last { it.name == "PAGE_VISITED" }.params.getString("URL"))

        shadowOf(webView).pushEntryToHistory(url) // the page, then a link followed on it
        shadowOf(webView).pushEntryToHistory("$url/more")
        // With two history entries reported, the back press below is expected to step back once in
        // the WebView instead of finishing the page.
        shadowOf(webView).webViewClient.doUpdateVisitedHistory(webView, "$url/more", false)
        idleFor(100)
        page.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(page.isFinishing)
        // Once the client is told the page is back at the first URL, the toolbar's Back arrow is
        // expected to finish the activity.
        shadowOf(webView).webViewClient.doUpdateVisitedHistory(webView, url, false)
        idleFor(100)
        ComposeTree.clickDescription(page, "Back")
        assertTrue(page.isFinishing)
    }

    @Test
    fun j30EveryFifthInteractionAsksPlayReviewForItsFlow() {
        val home = home() // Home's start counts one interaction
        // The cast fails if Koin binds some other class to InteractionsUseCase.
        val interactions = GlobalContext.get().get<InteractionsUseCase>() as InteractionsUseCaseImpl
        // Polls by running FetchProfileCoroutine to completion on the test thread until its result
        // equals n.
        val counted = { n: Int -> ComposeTree.await(what = "interaction $n") { runBlocking { FetchProfileCoroutine(interactions).run() } == n } }
        val requests = { ShadowLog.getLogsForTag("PlayCore").count { "requestInAppReview" in it.msg } }
        // Each visit taps the recipe and takes the details intent, so the next visit waits for a
        // fresh one. It then waits for the count to reach n.
        val view = { n: Int ->
            ComposeTree.clickText(home, "Banana Pancakes")
            ComposeTree.await(what = "the details' intent") { shadowOf(home).nextStartedActivity != null }
            counted(n)
        }
        counted(1)
        for (n in 2..4) view(n)
        idleFor(500)
        assertEquals(0, requests())
        view(5) // the fifth: Play review is asked; with no Play Store here its failure is logged
        ComposeTree.await(what = "the review's failure") { ShadowLog.getLogsForTag("ScopeCoroutine").any { "PLAY_STORE_NOT_FOUND" in it.msg } }
        assertEquals(1, requests())
    }
}
