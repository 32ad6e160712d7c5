/*
 * Drives the app from Home through Robolectric and checks the recipe journeys: opening details,
 * premium gating, favourites, search with filters, and sharing. Each test starts Home, taps nodes
 * of the Compose semantics tree and follows started intents with next(). It then asserts on the
 * texts, dialogs, database contents and outgoing intents that result. Auth and database state can
 * outlive a test, so tests that need a user sign in a fresh one, and stopApp resets the shared app
 * state afterwards.
 */
package recipes

import android.app.Activity
import android.content.Intent
import android.content.ComponentName
import android.content.DialogInterface
import android.net.Uri
import android.content.IntentFilter
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.database.FirebaseDatabase
import com.oblevia.govegan.R
import com.oblevia.govegan.ui.favorites.FavoritesActivity
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity
import com.oblevia.govegan.ui.search.SearchRecipesActivity
import com.oblevia.govegan.ui.subscription.SubscriptionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import testsupport.ComposeTree
import testsupport.Recorded
import testsupport.idleFor
import testsupport.homeController
import testsupport.idleUntil
import testsupport.next
import testsupport.signInNewUser
import testsupport.startHome
import testsupport.stopApp

/** Recipe details, favourites, search and sharing (J2-J6), reached from the program's start (Home). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class RecipesFromHomeTest {
    /**
     * Runs pending frames, signs out, releases the held animations and stops Koin, so the next
     * test's Home starts from the same state.
     */
    @After fun tearDown() = stopApp()

    /**
     * Reads the unmerged tree without laying it out first, so callers that need fresh content poll
     * through await below.
     */
    private fun texts(activity: Activity) = ComposeTree.texts(activity)

    /**
     * Lays out the decor view before each check, because Robolectric never draws and lazy lists
     * only compose their items during layout.
     */
    private fun await(activity: Activity, what: String, condition: () -> Boolean) =
        ComposeTree.await(what = what) { ComposeTree.layout(activity.window.decorView); condition() }

    /**
     * Reads main/user-favorites/<uid> once. The result is flattened to a string so that tests can
     * look for a recipe key inside it.
     */
    private fun favourites(uid: String): String {
        // The marker tells "no reply yet" apart from a reply; a missing node replies with null,
        // which becomes "null".
        var stored: Any? = "unread"
        FirebaseDatabase.getInstance().getReference("main").child("user-favorites").child(uid).get().addOnSuccessListener { stored = it.value }
        idleUntil { stored != "unread" }
        return stored.toString()
    }

    @Test fun j2ARecipeOpensItsDetailsItsLinkAndIngredientRecipeAndAPremiumOneOffersTheSubscription() {
        val recorded = Recorded()
        val home = startHome()
        ComposeTree.click(home.window.decorView, "Lentil Stew")
        val stew = next(home, RecipeDetailsActivity::class.java, "Lentil Stew")
        assertTrue(texts(stew).toString(), texts(stew).any { "Brown lentils" in it })
        // The last open event records whether the recipe was a favourite; this user has not
        // favourited the stew.
        assertEquals(false, recorded.events("RECIPE_DETAILS_OPEN_EVENT").last().get("RECIPE_FAVORITE"))
        ComposeTree.click(stew.window.decorView, home.getString(R.string.recipe_reference))
        // The link opens through an intent that starts after the click, so the test waits until
        // one is queued.
        idleUntil { shadowOf(stew).peekNextStartedActivity() != null }
        assertEquals("https://recipes.example.com/lentil-stew", shadowOf(stew).nextStartedActivity.dataString)
        ComposeTree.click(stew.window.decorView, "Coconut milk")
        // An ingredient that has its own recipe opens another details screen, started from the
        // stew's details.
        next(stew, RecipeDetailsActivity::class.java, "Homemade Coconut Milk")
        // A premium-only recipe: the list offers the subscription (its dialog), the details ask for it.
        ComposeTree.click(home.window.decorView, "Pumpkin Risotto")
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val offer = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(home.getString(R.string.premium_recipe_dialog_title), shadowOf(offer).title)
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        next(home, SubscriptionActivity::class.java)
        // A new signed-in user without premium flags, so the deep-linked details must still ask
        // for the subscription.
        signInNewUser()
        // The link in Home's intent makes Home start the details screen, and that screen in turn
        // starts the subscription screen.
        next(next(startHome(Uri.parse("https://link.example/recipe_pumpkin_risotto")), RecipeDetailsActivity::class.java), SubscriptionActivity::class.java)
    }

    @Test fun j2AMissingRecipeShowsTheErrorDialogWhoseOkClosesTheDetails() {
        signInNewUser()
        // A link to a recipe id that does not exist reaches the details screen, which then shows
        // its error dialog.
        val details = next(startHome(Uri.parse("https://link.example/recipe_no_such_recipe")), RecipeDetailsActivity::class.java)
        ComposeTree.await(what = "the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog has its own window, so its nodes are searched under that window and not under
        // the activity's.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        ComposeTree.await(what = "its message") { ComposeTree.layout(dialog); details.getString(R.string.recipe_details_error_dialog_message) in ComposeTree.texts(dialog) }
        ComposeTree.click(dialog, details.getString(android.R.string.ok))
        assertTrue(details.isFinishing)
    }

    @Test fun j2AUserWithPremiumByAdsOpensAPremiumRecipeAfterTheAdsTurn() {
        // The user node carries premiumWithAds, which lets this user into the premium recipe
        // without the offer dialog.
        signInNewUser("premiumWithAds" to true)
        val home = startHome()
        ComposeTree.click(home.window.decorView, "Pumpkin Risotto")
        assertTrue(texts(next(home, RecipeDetailsActivity::class.java, "Pumpkin Risotto")).any { "Arborio rice" in it })
    }

    @Test fun j3TheHeartAsksASignedOutUserToSignInAndThenAddsTheFavourite() {
        val home = startHome()
        // Signed out, tapping the heart only brings up a dialog.
        ComposeTree.click(home.window.decorView, home.getString(R.string.favorite_recipe_add_description))
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Nothing was stored: once signed in, the same heart (shown filled since the tap) adds the recipe.
        val uid = signInNewUser()
        ComposeTree.click(home.window.decorView, home.getString(R.string.favorite_recipe_remove_description))
        // Each poll starts a new database read until the recipe key appears.
        idleUntil { "pumpkin_risotto" in favourites(uid) }
    }

    @Test fun j4TheFavouritesOpenTheirRecipesAndLeaveWithTheEmptyStateLeftAndBackLeaves() {
        val uid = signInNewUser("premiumCoupon" to true)
        // The controller is kept so the test can stop and restart Home under the favourites list.
        val homeLife = homeController()
        val home = homeLife.get()
        // This user carries premiumCoupon.
        ComposeTree.click(home.window.decorView, home.getString(R.string.favorite_recipe_add_description))
        idleUntil { "pumpkin_risotto" in favourites(uid) }
        ComposeTree.click(home.window.decorView, home.getString(R.string.favorite_recipes))
        val list = next(home, FavoritesActivity::class.java, "Pumpkin Risotto")
        // Home is stopped under the list: the recipe picked there is the list's to open, not Home's.
        homeLife.pause().stop()
        ComposeTree.click(list.window.decorView, "Pumpkin Risotto")
        next(list, RecipeDetailsActivity::class.java)
        // Bringing Home back must not make it open the recipe a second time; the 300 ms of looper
        // work give it the chance.
        homeLife.restart().resume()
        idleFor(300)
        // next() already took the favourites intent off Home's queue, so anything left here is a
        // new start.
        assertNull(shadowOf(home).peekNextStartedActivity())
        // Removing the only favourite empties the list.
        ComposeTree.click(list.window.decorView, home.getString(R.string.favorite_recipe_remove_description))
        await(list, "the empty state") { home.getString(R.string.empty_recipe_list) in texts(list) }
        ComposeTree.click(list.window.decorView, home.getString(R.string.back_button_description))
        assertTrue(list.isFinishing)
    }

    @Test fun j5SearchByQueryAndFilterWithTheEmptyState() {
        val home = startHome()
        ComposeTree.click(home.window.decorView, home.getString(R.string.search_button_description))
        val search = next(home, SearchRecipesActivity::class.java)
        // Uses the first node in the merged tree that accepts SetText, which is the search field.
        fun type(query: String) = ComposeTree.nodes(search.window.decorView).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(query))
        type("lentil")
        await(search, "the lentil results") { "Lentil Stew" in texts(search) && "Banana Pancakes" !in texts(search) }
        type("zzzz")
        await(search, "the empty state") { home.getString(R.string.empty_recipe_list) in texts(search) }
        // Clears the query so that only the filter decides the results.
        type("")
        ComposeTree.click(search.window.decorView, home.getString(R.string.filter_button_description))
        ComposeTree.await(what = "the filters") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val filters = ShadowDialog.getLatestDialog().window!!.decorView
        ComposeTree.await(what = "the options") { ComposeTree.layout(filters); "Risotto" in ComposeTree.texts(filters) }
        val nodes = ComposeTree.nodes(filters)
        // Looks for the node whose only text is exactly "Risotto", which is the option's label.
        val risotto = nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Risotto") }
        // The option's clickable node comes before its label in tree order. This takes the last
        // clickable node before the label.
        nodes.take(risotto).last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        ComposeTree.click(filters, home.getString(R.string.confirm_button))
        await(search, "the risotto results") { "Pumpkin Risotto" in texts(search) && "Lentil Stew" !in texts(search) }
    }

    @Test fun j6ShareOnTheDetailsSendsTheRecipesShareText() {
        val home = startHome()
        ComposeTree.click(home.window.decorView, "Lentil Stew")
        val stew = next(home, RecipeDetailsActivity::class.java, "Lentil Stew")
        // An app that takes shared text, as a device has.
        val app = ComponentName("share.app", "share.app.Share")
        // Registers an activity that accepts plain-text ACTION_SEND with the default category, so
        // the share intent has somewhere to resolve.
        shadowOf(stew.packageManager).addActivityIfNotPresent(app)
        shadowOf(stew.packageManager).addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        ComposeTree.click(stew.window.decorView, home.getString(R.string.share_button_description))
        idleUntil { shadowOf(stew).peekNextStartedActivity() != null }
        // Reading nextStartedActivity takes the intent off the queue; peek above only looked at
        // it.
        val send = shadowOf(stew).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text must carry the recipe's name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Lentil Stew"))
    }
}
