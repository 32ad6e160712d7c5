package home

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.getOrNull
import app.ui.diet.addFeedItems
import com.google.firebase.firestore.FirebaseFirestore
import com.oblevia.govegan.data.model.Item
import com.oblevia.govegan.data.model.Recipe
import app.dialog.ApiResult
import app.dialog.DataResult
import app.ui.diet.MenuItemType
import app.ui.diet.MenuScreenContent
import banners.BannersUseCaseImpl
import banners.LoadBannersJob
import com.google.firebase.database.FirebaseDatabase
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.Banner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import t6.ProgressRepositoryImpl
import readings.ReadingsSource
import testsupport.ComposeTree
import testsupport.idleFor
import testsupport.idleUntil

/**
 * The parts of Home that run without HomeActivity: the drawer's rows (MenuScreenContent with the
 * first commit's MenuItemContent / SignInItemContent and their MenuItemAction), the feed's cells
 * (RecipeComposablesKt.addFeedItems) and the banners chain as the Koin tables build it
 * (ServiceFactory kinds 27 and 8 over FirebaseBindings' ReadingsSource at the database root), on
 * the sample data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1200dp")
class HomeScreenPartsTest {
    private fun activity() = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun drawer(showRemoveAds: Boolean, isSignedIn: Boolean, clicks: MutableList<String>): ComponentActivity {
        val activity = activity()
        activity.setContent {
            LazyColumn(content = MenuScreenContent(0, { clicks += "profile header" }, { clicks += it }, showRemoveAds, isSignedIn))
        }
        idleFor(100)
        return activity
    }

    @Test fun drawerRowsHandTheirMenuItemTypeToTheClickHandler() {
        val clicks = mutableListOf<String>()
        val activity = drawer(showRemoveAds = true, isSignedIn = true, clicks = clicks)
        val root = activity.window.decorView
        val rows = listOf(
            R.string.menu_vegan_diet to MenuItemType.MENU_ITEM_DIET_PLAN,
            R.string.menu_vegan_challenge_description to MenuItemType.Menu_ITEM_DIET_QUESTIONARE,
            R.string.menu_blog_description to MenuItemType.MENU_ITEM_VEGETARIANFIT,
            R.string.menu_vegan_profile_description to MenuItemType.MENU_ITEM_REFRESH,
            R.string.favorite_recipes to MenuItemType.MENU_ITEM_ABOUT,
            R.string.menu_terms_of_service_description to MenuItemType.MENU_ITEM_PRIVACY_POLICY,
            R.string.menu_remove_ads to MenuItemType.MENU_ITEM_USER_PLAN,
            R.string.menu_sign_out to MenuItemType.MENU_ITEM_SMART_LOGIN,
        )
        for ((label, _) in rows) ComposeTree.click(root, activity.getString(label))
        ComposeTree.click(root, activity.getString(R.string.app_name))
        assertEquals(rows.map { it.second.name } + "profile header", clicks)
    }

    @Test fun drawerWithoutUserOffersSignInAndHidesRemoveAdsForPremium() {
        val activity = drawer(showRemoveAds = false, isSignedIn = false, clicks = mutableListOf())
        val texts = ComposeTree.texts(activity.window.decorView)
        assertTrue(texts.toString(), activity.getString(R.string.menu_sign_in) in texts)
        assertFalse(texts.toString(), activity.getString(R.string.menu_sign_out) in texts)
        assertFalse(texts.toString(), activity.getString(R.string.menu_remove_ads) in texts)
    }

    @Test fun bannersAreTheActiveOnesOfTheSampleDataInTheirOrder() {
        val root = FirebaseDatabase.getInstance().getReference(activity().getString(R.string.firebase_root))
        val useCase = BannersUseCaseImpl(ProgressRepositoryImpl(ReadingsSource(root)))
        var result: DataResult<*>? = null
        var onMain: Boolean? = null
        CoroutineScope(Dispatchers.Default).launch {
            withContext(useCase.dispatcher, LoadBannersJob(useCase, { r -> result = r; onMain = android.os.Looper.myLooper() == android.os.Looper.getMainLooper() }, null))
        }
        idleUntil { result != null }
        assertEquals(ApiResult.SUCCESS, result!!.apiResult)
        val banners = result!!.data as List<*>
        assertEquals(listOf("vegan_challenge", "tofu_scramble"), banners.map { (it as Banner).id })
        assertEquals("tofu_scramble", (banners[1] as Banner).actionKey)
        assertEquals(true, onMain)
    }

    @Test fun feedCellsShowTheSampleRecipesAndHandOnTheirClicks() {
        val snapshot = FirebaseFirestore.getInstance().collection("go_vegan_v2").document("main").collection("recipes").get()
        idleUntil { snapshot.isComplete }
        val recipes = snapshot.result.documents.map { it.toObject(Recipe::class.java)!! }
        val opened = mutableListOf<String>()
        val favourites = mutableListOf<String>()
        val activity = activity()
        activity.setContent {
            LazyVerticalGrid(GridCells.Fixed(2)) {
                addFeedItems(Modifier, recipes.map { Item(it) }, { favourites += it.id }, { opened += it }, false)
            }
        }
        idleFor(100)
        val root = activity.window.decorView
        val texts = ComposeTree.texts(root)
        assertTrue(texts.toString(), "Tofu Scramble" in texts && "Lentil Stew" in texts)
        ComposeTree.click(root, "Lentil Stew")
        ComposeTree.click(root, activity.getString(R.string.favorite_recipe_add_description))
        assertEquals(listOf("lentil_stew"), opened)
        assertEquals(1, favourites.size)
        // The tapped bookmark now offers to remove the favourite.
        idleFor(100)
        assertTrue(activity.getString(R.string.favorite_recipe_remove_description) in
            ComposeTree.nodes(root).flatMap { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription).orEmpty() })
    }
}
