package web

import analytics.AnalyticsUseCaseImpl
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ads.AdsShower
import app.analytics.AnalyticsSession
import app.apprater.RequestReviewCoroutine
import app.config.RemoteConfigSource
import app.data.repository.AnalyticsRepositoryImpl
import app.firebase.RemoteConfigHolder
import app.notifications.NotificationsUseCase
import app.rater.AppRater
import app.remoteconfig.RemoteConfigAdapter
import app.subscription2.FirebaseProvider
import app.webview.WebViewModel
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.oblevia.govegan.data.model.AppRaterConfig
import com.oblevia.govegan.ui.webView.WebViewScreen
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ComposeTree
import testsupport.SignedInUser
import testsupport.idleFor
import testsupport.idleUntil
import z6.SubscriptionRepositoryImpl

/** J26 (the in-app web page: WebViewModel and WebViewScreen) and J30 (the review request of the rating prompt). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebAndRatingJobTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val analytics = FirebaseAnalytics.getInstance(app)

    @After
    fun tearDown() = ComposeTree.releaseInfiniteAnimations()

    private fun webViewModel(): WebViewModel {
        val auth = FirebaseAuth.getInstance()
        val provider = FirebaseProvider(FirebaseDatabase.getInstance(), auth, FirebaseCrashlytics.getInstance(), FirebaseMessaging.getInstance())
        val analyticsRepository = AnalyticsRepositoryImpl(AnalyticsSession(analytics, auth, FirebaseDatabase.getInstance()))
        val notifications = object : NotificationsUseCase {
            override val dispatcher: CoroutineDispatcher = Dispatchers.IO
            override suspend fun scheduleChallengeNotifications() {}
        }
        return WebViewModel(
            AdsShower(app, SubscriptionRepositoryImpl(provider), analyticsRepository),
            notifications,
            RemoteConfigSource(RemoteConfigAdapter(RemoteConfigHolder(Firebase.remoteConfig))),
            SignedInUser(false),
            AnalyticsUseCaseImpl(analyticsRepository),
        )
    }

    private fun webViewIn(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewIn(group.getChildAt(it)) } }

    @Test
    fun j26PageLoadsTheUrlLogsTheVisitAndBackWalksThePageHistory() {
        ComposeTree.holdInfiniteAnimations()
        val vm = webViewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var exited = false
        activity.setContent { WebViewScreen(vm) { exited = true } }
        vm.loadInput("https://recipebook.example/blog")
        idleFor(100)
        val webView = webViewIn(activity.window.decorView)!!
        val page = shadowOf(webView)
        assertEquals("https://recipebook.example/blog", page.lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)

        page.webViewClient.onPageFinished(webView, "https://recipebook.example/blog") // Robolectric's WebView loads nothing
        idleUntil { analytics.loggedEvents.any { it.name == "PAGE_VISITED" } }
        assertEquals("https://recipebook.example/blog", analytics.loggedEvents.last { it.name == "PAGE_VISITED" }.params.getString("URL"))
        assertFalse(vm.isLoading.value)

        page.pushEntryToHistory("https://recipebook.example/blog") // the page, then a link followed on it
        page.pushEntryToHistory("https://recipebook.example/blog/tofu")
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, page.goBackInvocations)
        assertFalse(exited)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(exited)
    }

    @Test
    fun j30ReviewRequestHandsPlaysReviewFlowToTheCallback() {
        val rater = AppRater(FakeReviewManager(app))
        var config: AppRaterConfig? = null
        MainScope().launch { RequestReviewCoroutine(rater) { config = it as AppRaterConfig }() }
        idleUntil { config != null }
        assertSame(rater.reviewManager, config!!.manager)
    }
}
