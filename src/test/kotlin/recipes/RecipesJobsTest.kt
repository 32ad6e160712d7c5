package recipes

import analytics.AnalyticsUseCaseImpl
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdsShower
import app.analytics.AnalyticsSession
import app.auth.flow.AuthRepositoryProvider
import app.config.RemoteConfigSource
import app.data.remote.FirestoreRecipeSource
import app.data.repository.AnalyticsRepositoryImpl
import app.recipes.RecipeRepository as FirebaseRecipes
import app.recipes.ui.RecipeViewModel as RecipesUseCaseImpl
import app.firebase.RemoteConfigHolder
import app.recipedetails.RecipeDetailsViewModel
import app.recipes.ui.RecipesUseCase
import app.remoteconfig.RemoteConfigAdapter
import app.subscription2.FirebaseProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.Recipe
import h4.RecipeCache
import java.util.UUID
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.idleFor
import testsupport.idleUntil
import x6.RecipesRepositoryImpl
import z6.SubscriptionRepository
import z6.SubscriptionRepositoryImpl

/**
 * The recipe details view model's branches (a missing recipe, a premium-only one) over the first
 * commit's recipes chain (RecipeViewModel.java → RecipesRepositoryImpl → the Firestore recipes and
 * the Realtime Database favourites), on the sample data and the Firebase stand-ins; J2-J6 from the program's start are in RecipesFromHomeTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecipesJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val auth = FirebaseAuth.getInstance()
    private val database = FirebaseDatabase.getInstance()
    private val analytics = FirebaseAnalytics.getInstance(app)
    private val root = app.getString(R.string.firebase_root)
    private lateinit var recipes: RecipesUseCase
    private lateinit var user: AuthRepositoryProvider
    private lateinit var analyticsUseCase: AnalyticsUseCaseImpl
    private lateinit var ads: AdsShower
    private lateinit var config: RemoteConfigSource

    @Before
    fun setUp() {
        auth.signOut()
        val crashlytics = FirebaseCrashlytics.getInstance()
        val subscriptions = SubscriptionRepositoryImpl(FirebaseProvider(database, auth, crashlytics, FirebaseMessaging.getInstance()))
        user = koinApplication {
            modules(module {
                single<SubscriptionRepository> { subscriptions }
                factory { h7.a_2.b(this, it) as AuthRepositoryProvider }
            })
        }.koin.get()
        val analyticsRepository = AnalyticsRepositoryImpl(AnalyticsSession(analytics, auth, database))
        val collection = FirebaseFirestore.getInstance().collection("go_vegan_v2").document(root).collection("recipes")
        val favorites = database.getReference(root).child("user-favorites")
        val source = FirebaseRecipes(collection, auth, favorites, crashlytics)
        val firestore = FirestoreRecipeSource(collection, database.getReference("users"), favorites, auth, crashlytics)
        recipes = RecipesUseCaseImpl(RecipesRepositoryImpl(source, firestore, RecipeCache()), subscriptions, analyticsRepository)
        analyticsUseCase = AnalyticsUseCaseImpl(analyticsRepository)
        ads = AdsShower(app, subscriptions, analyticsRepository)
        config = RemoteConfigSource(RemoteConfigAdapter(RemoteConfigHolder(Firebase.remoteConfig)))
    }

    @After
    fun tearDown() = auth.signOut()

    private fun signIn(vararg flags: Pair<String, Any>): String {
        auth.createUserWithEmailAndPassword("recipes-${UUID.randomUUID()}@example.com", "secret123")
        idleUntil { auth.currentUser != null }
        val uid = auth.currentUser!!.uid
        database.getReference("users").child(uid).setValue(mapOf<String, Any>("uid" to uid) + flags)
        idleFor(50)
        return uid
    }

    private fun <VM : ViewModel> VM.runOn(block: suspend VM.() -> Unit) {
        var done = false
        viewModelScope.launch { block(); done = true }
        idleUntil { done }
    }

    private fun <T> LiveData<T>.await(): T {
        idleUntil { value != null }
        return value!!
    }

    private fun details() = RecipeDetailsViewModel(recipes, user, analyticsUseCase, config, ads)

    private fun recipe(id: String): Recipe = details().apply { runOn { loadRecipe(id) } }.recipe.await()!!

    @Test
    fun j2DetailsShowTheRecipeWithItsIngredientsAndStepsOrTheError() {
        val vm = details()
        vm.runOn { loadRecipe("vegetable_lasagna") }
        val lasagna = vm.recipe.await()!!
        assertEquals("Vegetable Lasagna", lasagna.name)
        assertEquals("homemade_tomato_sauce", lasagna.ingredients.last().recipeRef)
        assertTrue(lasagna.steps.isNotEmpty())
        idleUntil { vm.loadingLiveData.value == false }
        val opened = analytics.loggedEvents.last { it.name == "RECIPE_DETAILS_OPEN_EVENT" }
        assertEquals(false, opened.params.get("RECIPE_FAVORITE"))

        val missing = details()
        missing.runOn { loadRecipe("no_such_recipe") }
        missing.errorLiveData.await()
        assertNull(missing.recipe.value)
    }

    @Test
    fun j2APremiumOnlyRecipeAsksToSubscribeUnlessTheUserIsPremium() {
        val signedOut = details()
        signedOut.runOn { loadRecipe("pumpkin_risotto") }
        signedOut.navigationLiveData.await()
        assertNull(signedOut.recipe.value)

        signIn("premium" to true)
        assertEquals("Pumpkin Risotto", recipe("pumpkin_risotto").name)
    }

}
