/*
 * Builds HomeViewModel by hand from the app's own services over the Firebase instances, with the
 * recipes, notifications and interactions use cases replaced by the small classes declared here.
 * It then drives the view model's menu-row routine for the three diet rows under a series of
 * users. record collects each LiveData's values from the moment of subscription, and run executes
 * a routine in the view model's scope while idling until it returns. signIn swaps the current user
 * for a fresh one carrying the given flags, and the single test counts the values each recorder
 * gets per user state.
 */
package home

import analytics.AnalyticsUseCaseImpl
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.ads.AdsShower
import app.analytics.AnalyticsSession
import app.auth.flow.AuthRepositoryProvider
import app.billing.BillingManager
import app.config.RemoteConfigSource
import app.data.repository.AnalyticsRepositoryImpl
import app.deeplink.HomeViewModel
import app.deeplink2.DynamicLinkRepository
import app.dialog.DataResult
import app.firebase.RemoteConfigHolder
import app.notifications.NotificationsUseCase
import app.profile.coroutines.InteractionsUseCase
import app.recipes.ui.RecipesUseCase
import app.remoteconfig.RemoteConfigAdapter
import app.subscription2.FirebaseProvider
import app.ui.diet.MenuItemType
import banners.BannersUseCaseImpl
import com.android.billingclient.api.BillingClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.FavoriteResultEnum
import com.oblevia.govegan.data.model.FilterEnum
import com.oblevia.govegan.data.model.QuestionnaireType
import com.oblevia.govegan.data.model.Recipe
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import readings.ReadingsSource
import t6.ProgressRepositoryImpl
import testsupport.idleFor
import testsupport.idleUntil
import z6.SubscriptionRepository
import z6.SubscriptionRepositoryImpl

/**
 * HomeViewModel's routines as Home's handlers call them (drawer rows, banners, category chips, the
 * suggestion icon, the start-up's menu and update checks, the deep-link queries), with the first
 * commit's services as the Koin tables build them: the user use case (h7.a_2.b), analytics, the
 * banners chain, billing, Remote Config, dynamic links and ads, on the sample data and the
 * Firebase stand-ins. The recipes use case, notifications and interactions belong to other areas
 * and are stood in for by recorders here; the jobs from the program's start are in HomeJobsTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelJobsTest {
    /**
     * Used for the string resource that names the database root and for the analytics instance.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private val auth = FirebaseAuth.getInstance()
    /**
     * The node users/<uid> that signIn writes each new user's fields under.
     */
    private val users = FirebaseDatabase.getInstance().getReference("users")
    private val crashlytics = FirebaseCrashlytics.getInstance()
    private val analytics = FirebaseAnalytics.getInstance(app)

    /** The recipes use case's calls (the recipes area's); [randomId] is what a suggestion picks. */
    private class RecordingRecipes(val randomId: String = "lentil_stew") : RecipesUseCase {
        // The filters of each fetchRecipes call. The list is synchronized so appends from other
        // threads and reads by the test do not interleave.
        val fetches: MutableList<List<FilterEnum>> = Collections.synchronizedList(mutableListOf())
        override suspend fun saveRecipe(recipe: Recipe, callback: (Boolean) -> Unit) = callback(true)
        override suspend fun fetchRecipes(query: String, filters: List<FilterEnum>, callback: (List<Recipe>) -> Unit) {
            fetches += filters
            callback(emptyList())
        }
        // The callback is invoked with the bare id string rather than a DataResult, through an
        // unchecked cast, so a suggestion receives randomId as it is.
        @Suppress("UNCHECKED_CAST")
        override suspend fun loadRecipes(callback: (DataResult<*>) -> Any?) {
            (callback as (Any?) -> Any?).invoke(randomId)
        }
        override suspend fun getRemoteFavourites(callback: (List<Recipe>) -> Unit) = callback(emptyList())
        // Calling either of these fails the test with "not used here".
        override suspend fun getRecipe(id: String, callback: (DataResult<Recipe>) -> Unit) = error("not used here")
        override suspend fun toggleFavorite(recipe: Recipe, callback: (FavoriteResultEnum) -> Unit) = error("not used here")
    }

    private class Interactions : InteractionsUseCase {
        /**
         * Every call returns at once with nothing done.
         */
        override suspend fun awaitReady() {}
        override suspend fun execute() {}
        override suspend fun recordInteraction() {}
        override suspend fun Sync() {}
    }

    private class Notifications : NotificationsUseCase {
        /**
         * Only the dispatcher has a value. Scheduling itself does nothing.
         */
        override val dispatcher: CoroutineDispatcher = Dispatchers.IO
        override suspend fun scheduleChallengeNotifications() {}
    }

    /**
     * Replaced in each setUp, so fetches never carries over between tests.
     */
    private lateinit var recipes: RecordingRecipes
    private lateinit var vm: HomeViewModel

    @Before
    fun setUp() {
        // Each test begins signed out, with billing's test purchases cleared, so no earlier state
        // reaches the counts.
        auth.signOut()
        BillingClient.clearPurchasesForTest()
        // A minimum version of 0 for the update check the view model runs.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("minimum_app_version" to 0L))
        val provider = FirebaseProvider(FirebaseDatabase.getInstance(), auth, crashlytics, FirebaseMessaging.getInstance())
        val subscriptions = SubscriptionRepositoryImpl(provider)
        // One subscriptions instance is registered in Koin and also passed to billing and ads, so
        // all three share it.
        val tables = module {
            single<SubscriptionRepository> { subscriptions }
            factory { h7.a_2.b(this, it) as AuthRepositoryProvider }
        }
        // A standalone Koin application, so nothing is registered in the global Koin context.
        val user = koinApplication { modules(tables) }.koin.get<AuthRepositoryProvider>()
        val analyticsRepository = AnalyticsRepositoryImpl(AnalyticsSession(analytics, auth, FirebaseDatabase.getInstance()))
        val root = FirebaseDatabase.getInstance().getReference(app.getString(R.string.firebase_root))
        recipes = RecordingRecipes()
        // The arguments follow the constructor's order: interactions, analytics, user, banners,
        // recipes, notifications, dynamic links, billing, Remote Config and ads.
        vm = HomeViewModel(
            Interactions(),
            AnalyticsUseCaseImpl(analyticsRepository),
            user,
            BannersUseCaseImpl(ProgressRepositoryImpl(ReadingsSource(root))),
            recipes,
            Notifications(),
            DynamicLinkRepository(FirebaseDynamicLinks.getInstance(), crashlytics),
            BillingManager(BillingClient.newBuilder(app).enablePendingPurchases(), crashlytics, subscriptions),
            RemoteConfigSource(RemoteConfigAdapter(RemoteConfigHolder(Firebase.remoteConfig))),
            AdsShower(app, subscriptions, analyticsRepository),
        )
        // Lets work started by construction run before any test records values.
        idleFor(50)
    }

    @After
    fun tearDown() {
        // Signs out so the next test starts without this test's last user.
        auth.signOut()
    }

    /** A new signed-in user whose node users/<uid> has these flags. */
    private fun signIn(vararg flags: Pair<String, Any>): String {
        // A random email gives every call a new account, so no two calls share a uid.
        val email = "home-${UUID.randomUUID()}@example.com"
        // The task is not awaited; the poll below waits for the signed-in user instead.
        auth.createUserWithEmailAndPassword(email, "secret123")
        idleUntil { auth.currentUser != null }
        val uid = auth.currentUser!!.uid
        // The flags are added after uid and email, so a flag with either key would replace that
        // key's value.
        users.child(uid).setValue(mapOf<String, Any>("uid" to uid, "email" to email) + flags)
        // Idles so the write settles before the rows are tapped.
        idleFor(50)
        return uid
    }

    /** Every value [live] gets from now on. */
    private fun <T> record(live: LiveData<T>): MutableList<T?> {
        val values = Collections.synchronizedList(mutableListOf<T?>())
        // observeForever delivers the current value at once if one is set, and clear drops it so
        // only later values are counted. The observer is never removed.
        live.observeForever { values += it }
        values.clear()
        return values
    }

    private fun run(block: suspend HomeViewModel.() -> Unit) {
        var done = false
        // done is only set after block returns. idleUntil pumps the looper until then, so
        // suspended work inside block can finish.
        vm.viewModelScope.launch { vm.block(); done = true }
        idleUntil { done }
    }

    /**
     * Only the names of the logged events, for the membership check at the end.
     */
    private fun events() = analytics.loggedEvents.map { it.name }

    @Test
    fun j32DietChallengeAndPlanGoToTheirScreenOrThePurchaseByTheUsersState() {
        // Each recorder starts empty, so the counts below cover only the rows tapped in this test.
        val diet = record(vm.openPrivacyPolicyEvent)
        val buyDiet = record(vm.openTermsEvent)
        val questionnaire = record(vm.errorEvent)
        val challenge = record(vm.shareAppEvent)
        val buyChallenge = record(vm.rateAppEvent)
        val premiumAlready = record(vm.contactSupportEvent)
        val buyPremium = record(vm.showAdEvent)
        // The three rows are tapped in a fixed order: diet plan, questionnaire, user plan.
        fun rows() {
            run { triggerEventMenuItemClick(MenuItemType.MENU_ITEM_DIET_PLAN.name) }
            run { triggerEventMenuItemClick(MenuItemType.Menu_ITEM_DIET_QUESTIONARE.name) }
            run { triggerEventMenuItemClick(MenuItemType.MENU_ITEM_USER_PLAN.name) }
        }

        // Nobody signed in, then a user without premium: every entry offers the purchase.
        rows()
        // A flagless user. Together with the signed-out pass, each of the three purchase recorders
        // must then hold 2 values, one per pass.
        signIn()
        rows()
        assertEquals(2, buyDiet.size)
        assertEquals(2, buyChallenge.size)
        assertEquals(2, buyPremium.size)

        // Premium and the challenge, questionnaire not answered: the questionnaire comes first; the
        // plan says premium already.
        signIn("premium" to true, "hasTwelveWeeksPlan" to true)
        // In this pass the questionnaire recorder gets two values, both VEGAN_DIET_PLAN, and
        // premiumAlready gets its first.
        rows()
        assertEquals(listOf<QuestionnaireType?>(QuestionnaireType.VEGAN_DIET_PLAN, QuestionnaireType.VEGAN_DIET_PLAN), questionnaire.toList())
        assertEquals(1, premiumAlready.size)

        // Premium by coupon with the questionnaire answered: the diet and the challenge open; the plan
        // (paid premium only) offers the purchase.
        signIn("premiumCoupon" to true, "hasTwelveWeeksPlan" to true, "hasAnsweredQuestionnaire" to true)
        // The fourth and last pass through the rows.
        rows()
        assertEquals(1, diet.size)
        assertEquals(1, challenge.size)
        // buyPremium goes from 2 to 3 through this pass's plan row, while premiumAlready stays at
        // 1.
        assertEquals(3, buyPremium.size)
        assertEquals(1, premiumAlready.size)
        // The analytics log is polled rather than checked once, so events logged after the rows'
        // values still count.
        idleUntil { listOf("VEGAN_DIET_SELECTED_EVENT", "TWELVE_WEEKS_CHALLENGE_SELECTED_EVENT", "PREMIUM_SELECTED_EVENT").all { it in events() } }
    }
}
