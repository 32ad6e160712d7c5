/*
 * Starts the application's global Koin graph through Robolectric's application and checks it.
 * Every registered definition must resolve, and exactly fourteen distinct primary types must be
 * ViewModels. The recipes, user, favourites and analytics use cases must answer through their
 * callbacks. answer runs each callback-style call on its own thread while the main looper is
 * driven until the callback fires. stopKoin after each test lets the next test's application start
 * Koin again.
 */
package app

import analytics.AnalyticsUseCase
import app.auth.flow.UserUseCase
import app.dialog.ApiResult
import app.dialog.DataResult
import app.recipes.ui.RecipesUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblevia.govegan.data.model.FavoriteResultEnum
import com.oblevia.govegan.data.model.Recipe
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.ComposeTree
import kotlin.reflect.KClass

/**
 * The app's object graph as GoVeganApplication starts it from the manifest: every definition of
 * the Koin modules resolves, the fourteen view models among them, and the use cases reach the
 * stand-ins (sample recipes, accounts, favourites, analytics).
 */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    /**
     * A getter, so each read sees the Koin context started by the current test's application.
     */
    private val koin get() = GlobalContext.get()

    @After fun tearDown() { stopKoin() }

    /** Runs [call] off the main thread and lets the main looper deliver until it answers. */
    private fun <T> answer(call: suspend ((T) -> Unit) -> Unit): T {
        // NONE marks that no answer has arrived yet, so a callback that delivers null still ends
        // the wait.
        var result: Any? = NONE
        // Running the call on another thread keeps the main thread free for await to pump the
        // looper that delivers the result.
        Thread { runBlocking { call { result = it } } }.start()
        ComposeTree.await(what = "the answer") { result !== NONE }
        @Suppress("UNCHECKED_CAST") return result as T
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolvesWithTheFourteenViewModels() {
        // Fetching the application creates it, which starts the global Koin that koin reads.
        RuntimeEnvironment.getApplication()
        val types = koin.instanceRegistry.instances.values.map { it.beanDefinition.primaryType }.distinct()
        // Resolving every primary type makes any definition that cannot be built throw and fail
        // the test.
        types.forEach { type: KClass<*> -> koin.get<Any>(type) }
        val viewModels = types.filter { androidx.lifecycle.ViewModel::class.java.isAssignableFrom(it.java) }
        assertEquals(viewModels.toString(), 14, viewModels.size)
    }

    @Test
    fun theUseCasesReachRecipesAccountsFavouritesAndAnalytics() {
        RuntimeEnvironment.getApplication()
        val recipes = koin.get<RecipesUseCase>()
        val users = koin.get<UserUseCase>()
        // An empty query with no filters asks for the plain feed rather than a search.
        val feed = answer<List<Recipe>> { done -> recipes.fetchRecipes("", emptyList(), done) }
        assertTrue(feed.any { it.name == "Tofu Scramble" })

        val signUp = answer<DataResult<*>> { done -> users.updateCredential("graph@example.com", "secret12", done) }
        assertEquals(ApiResult.SUCCESS, signUp.apiResult)
        // A wrong password must be rejected and the one just set must be accepted.
        assertFalse(answer<Boolean> { done -> done(users.checkLogin("graph@example.com", "wrong-one")) })
        assertTrue(answer<Boolean> { done -> done(users.checkLogin("graph@example.com", "secret12")) })

        val tofu = feed.first { it.id == "tofu_scramble" }
        // Toggling a recipe that is not yet a favourite adds it, and it is then the only remote
        // favourite.
        assertEquals(FavoriteResultEnum.ADDED_SUCCESS, answer<FavoriteResultEnum> { done -> recipes.toggleFavorite(tofu, done) })
        assertEquals(listOf("tofu_scramble"), answer<List<Recipe>> { done -> recipes.getRemoteFavourites(done) }.map { it.id })

        val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        val before = analytics.loggedEvents.size
        // done(Unit) only ends the wait after logBlogOpen has returned; the next line checks that
        // at least one event was added.
        answer<Unit> { done -> koin.get<AnalyticsUseCase>().logBlogOpen("https://www.example.com/blog"); done(Unit) }
        assertTrue(analytics.loggedEvents.size > before)
    }

    /**
     * A private sentinel that no callback can deliver.
     */
    private companion object { val NONE = Any() }
}
