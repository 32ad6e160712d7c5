/*
 * Starts the app through startHome and exercises Home's screen by tapping its Compose tree.
 * Category chips and the refresh action filter the feed, drawer rows open their activities, and
 * the suggestion icon opens a recipe. Sign-out swaps the drawer's row, and dynamic links, a raised
 * minimum version and the diet row lead where they should. Every wait goes through await, which
 * lays out the window before reading texts, and next checks which activity Home started. One test
 * also pages the FirestoreRecipeSource that Koin provides directly.
 */
package home

import android.net.Uri
import androidx.paging.PagingSource
import app.data.remote.FirestoreRecipeSource
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.Item
import com.oblevia.govegan.ui.quariRo.QuariRoActivity
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity
import com.oblevia.govegan.ui.search.SearchRecipesActivity
import com.oblevia.govegan.ui.subscription.SubscriptionActivity
import com.oblevia.govegan.ui.telreTo.TelreToActivity
import com.oblevia.govegan.ui.user.signin.SignInActivity
import com.oblevia.govegan.ui.webView.WebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.ComposeTree
import testsupport.idleUntil
import testsupport.next
import testsupport.signInNewUser
import testsupport.startHome
import testsupport.stopApp

/** Home's jobs from the program's start: the launcher's Home, then its screen's taps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class HomeJobsTest {
    /**
     * stopApp runs after each test, so the next one starts with startHome again.
     */
    @After fun tearDown() = stopApp()

    /**
     * True when text is among the texts ComposeTree reads from Home.
     */
    private fun shows(home: android.app.Activity, text: String) = text in ComposeTree.texts(home)

    /**
     * Each poll lays out the decor view first, so the condition sees the latest recomposition
     * rather than a stale tree.
     */
    private fun await(home: android.app.Activity, what: String, condition: () -> Boolean) =
        ComposeTree.await(what = what) { ComposeTree.layout(home.window.decorView); condition() }

    @Test fun j1ACategoryFiltersTheFeedRefreshReloadsItAndDrawerRowsOpenTheirScreens() {
        val home = startHome()
        val root = home.window.decorView
        ComposeTree.click(root, "DINNER")
        // The dinner chip drops the breakfast recipe Banana Pancakes.
        await(home, "the dinner feed") { !shows(home, "Banana Pancakes") }
        ComposeTree.click(root, "BREAKFAST")
        // The breakfast chip brings Banana Pancakes back and drops Lentil Stew.
        await(home, "the breakfast feed") { shows(home, "Banana Pancakes") && !shows(home, "Lentil Stew") }
        // Refresh is reached as an accessibility custom action, not a click. The breakfast filter
        // must survive it, so Lentil Stew stays out while Homemade Granola appears.
        ComposeTree.customAction(root, home.getString(R.string.home_refresh_description))
        await(home, "the refreshed feed") { shows(home, "Homemade Granola") && !shows(home, "Lentil Stew") }

        // The menu button opens the drawer. After each row tap, next checks the activity Home
        // started before the next row is tapped.
        ComposeTree.click(root, home.getString(R.string.menu_button_description))
        ComposeTree.click(root, home.getString(R.string.menu_blog_description))
        next(home, WebViewActivity::class.java)
        ComposeTree.click(root, home.getString(R.string.menu_terms_of_service_description))
        next(home, WebViewActivity::class.java)
        ComposeTree.click(root, home.getString(R.string.menu_vegan_profile_description))
        next(home, QuariRoActivity::class.java)

        // The feed source's next page starts after the first one: it repeats none of its recipes.
        val source = GlobalContext.get().get<FirestoreRecipeSource>()
        // The casts are unchecked: a result other than Page, or data other than Item, makes the
        // test fail with a ClassCastException.
        fun ids(page: PagingSource.LoadResult<Any, Any>) = (page as PagingSource.LoadResult.Page).data.map { (it as Item).recipe.id }
        // A Refresh with a null key loads the first page of 10. Its nextKey is what the Append
        // below continues from.
        val first = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 10, false)) }
        val second = runBlocking { source.load(PagingSource.LoadParams.Append((first as PagingSource.LoadResult.Page).nextKey!!, 10, false)) }
        val firstIds = ids(first)
        // A non-empty first page is required, because an empty one would make the overlap check
        // pass without proving anything.
        assertTrue(firstIds.isNotEmpty() && ids(second).none { it in firstIds })
    }

    @Test fun j7TheSuggestionIconOpensARecipesDetails() {
        signInNewUser()
        val home = startHome()
        // The suggestion is requested with a signed-in user.
        ComposeTree.click(home.window.decorView, home.getString(R.string.recipe_recommend_button_description))
        val details = next(home, RecipeDetailsActivity::class.java)
        // The extra must hold a non-empty recipe reference. Which recipe it names is not checked.
        assertTrue(details.intent.getStringExtra("RECIPE_REF")!!.isNotEmpty())
    }

    @Test fun j12TheSignOutRowSignsOutAndTheDrawerOffersSignIn() {
        signInNewUser()
        val home = startHome()
        val root = home.window.decorView
        // Waits for the signed-in drawer before tapping, so the sign-out row exists.
        await(home, "the signed-in drawer") { shows(home, home.getString(R.string.menu_sign_out)) }
        ComposeTree.click(root, home.getString(R.string.menu_sign_out))
        await(home, "the signed-out drawer") { shows(home, home.getString(R.string.menu_sign_in)) }
        // Sign-out must clear FirebaseAuth's current user as well, not only change the drawer.
        assertEquals(null, com.google.firebase.auth.FirebaseAuth.getInstance().currentUser)
        ComposeTree.click(root, home.getString(R.string.menu_sign_in))
        next(home, SignInActivity::class.java)
    }

    @Test fun j15TheStartStoresTheUnpaidSubscription() {
        // The user's node starts with premium true. The test passes once Home has written false
        // there.
        val uid = signInNewUser("premium" to true)
        startHome()
        // Starts as true, so the loop only ends once some read returns false. Each poll issues a
        // new read, and a listener from an earlier poll may be the one that sets the value.
        var premium: Any? = true
        idleUntil {
            FirebaseDatabase.getInstance().getReference("users").child(uid).child("premium").get().addOnSuccessListener { premium = it.value }
            premium == false
        }
    }

    @Test fun j29ADynamicLinkOpensItsTarget() {
        signInNewUser()
        // Each link starts a new Home, and the link's path decides the target activity.
        next(startHome(Uri.parse("https://link.example/vegan-challenge")), SubscriptionActivity::class.java)
        next(startHome(Uri.parse("https://link.example/broccoli-recipes")), SearchRecipesActivity::class.java)
        // For the recipe link, Lentil Stew is passed to next as well.
        next(startHome(Uri.parse("https://link.example/recipe_lentil_stew")), RecipeDetailsActivity::class.java, "Lentil Stew")
    }

    @Test fun j31AnOldBuildGetsTheUpdateDialog() {
        // A first start with the minimum version at its default shows no dialog, so the dialog
        // after the new default can only come from that default.
        startHome()
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())
        // Only the second startHome below runs with this raised default.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("minimum_app_version" to 30401L))
        val home = startHome()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Home stays open behind the dialog rather than finishing.
        assertFalse(home.isFinishing)
        // The default is set back to 0 so that later starts show no update dialog.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("minimum_app_version" to 0L))
    }

    @Test fun j32TheDietRowOffersThePurchaseWithoutPremiumAndOpensTheDietWithIt() {
        signInNewUser()
        var home = startHome()
        // Without premium, the diet row leads to the purchase screen.
        ComposeTree.click(home.window.decorView, home.getString(R.string.menu_vegan_diet))
        next(home, SubscriptionActivity::class.java)
        // A new user with coupon premium, the challenge and an answered questionnaire. A new Home
        // is started so that it reads this user.
        signInNewUser("premiumCoupon" to true, "hasTwelveWeeksPlan" to true, "hasAnsweredQuestionnaire" to true)
        home = startHome()
        ComposeTree.click(home.window.decorView, home.getString(R.string.menu_vegan_diet))
        next(home, TelreToActivity::class.java)
    }
}
