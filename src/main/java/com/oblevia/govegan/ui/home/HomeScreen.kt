/*
 * Builds the home screen from the home view model's LiveData (feed, banners, categories, sign-in
 * state, ads flag and update check) and wires each click to a HomeItemClickHandler or
 * HomeMenuAction whose integer kind chooses its behaviour. All data lives in the view models; the
 * composable itself keeps only the drawer state, a coroutine scope and the refreshing flag. Menu,
 * banner and category clicks are bound to the activity, recipe and favourite clicks to the
 * app-wide view model. The update check runs once per view model, and its result drives the
 * non-cancellable update dialog defined at the end of the file.
 */
package com.oblevia.govegan.ui.home

import android.app.Activity
import android.app.AlertDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.deeplink.HomeItemClickHandler
import app.deeplink.HomeMenuAction
import app.dialog.DialogClickListener
import app.recipe.checkUserAndRecordJob
import app.ui.diet.MenuItemType
import app.ui.diet.CategoryGridContent
import app.ui.diet.MenuScreenContent
import app.ui.diet.MultiModeContent
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.Recipe
import kotlinx.coroutines.launch

/**
 * The home screen: the drawer (MenuScreenContent's rows), the top bar (search and the recipe
 * suggestion, HomeMenuAction) and, under pull-to-refresh, the first commit's banners, categories and
 * recipe feed. Clicks go through HomeItemClickHandler; the update dialog shows when the build is
 * too old (HomeViewModel.checkUpdate).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun Content(activity: HomeActivity) {
    val viewModel = activity.viewModel
    val recipeViewModel = activity.appViewModel
    // The initial values let the grid render before any data arrives: empty feed, banners and
    // categories, while the drawer is first given signedIn false and showRemoveAds true until the
    // LiveData say otherwise.
    val feed by viewModel.feedLiveData.observeAsState(emptyList())
    val banners: List<*> by viewModel.bannersLiveData.observeAsState(emptyList<Any>())
    val categories by viewModel.categoriesLiveData.observeAsState(emptyList())
    val signedIn by viewModel.signedInLiveData.observeAsState(false)
    val showRemoveAds by viewModel.showRemoveAdsLiveData.observeAsState(true)
    // No initial value, so this is null until remoteConfigLiveData emits, and null means no
    // dialog.
    val updateRequired by viewModel.remoteConfigLiveData.observeAsState()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    // Remembered across recompositions; refresh sets it true and its coroutine sets it back to
    // false after both loads return.
    var refreshing by remember { mutableStateOf(false) }

    // Keyed on viewModel, so the check starts once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(viewModel) { viewModel.checkUpdate() }
    // Keyed on the value itself: a new non-null emission shows the dialog again, while recomposing
    // with an equal value does not.
    if (updateRequired != null) LaunchedEffect(updateRequired) { activity.showUpdateAppDialog() }
    // The favourites row: the app view model checks for a signed-in user, then the favourites open.
    DisposableEffect(viewModel) {
        // Each closeScreen emission launches the check in the app view model's scope, so the job
        // does not depend on this composition staying alive.
        val observer = Observer<Unit> { recipeViewModel.viewModelScope.launch { recipeViewModel.checkUserAndRecordJob() } }
        viewModel.closeScreen.observe(activity, observer)
        // Removing the observer on dispose stops a new composition for the same activity from
        // adding a second observer that would run the check twice.
        onDispose { viewModel.closeScreen.removeObserver(observer) }
    }

    // remember keeps the handler objects stable across recompositions; kinds 0 to 2 are bound to
    // the activity, kinds 3 and 4 to the app view model, and the casts only give Compose typed
    // lambdas.
    val onMenuItemClick = remember(activity) { HomeItemClickHandler(activity, 0) }
    val onBannerClick = remember(activity) { HomeItemClickHandler(activity, 1) }
    val onCategoryClick = remember(activity) { HomeItemClickHandler(activity, 2) as (Category) -> Unit }
    val onRecipeClick = remember(recipeViewModel) { HomeItemClickHandler(recipeViewModel, 3) as (Recipe) -> Unit }
    val onFavoriteClick = remember(recipeViewModel) { HomeItemClickHandler(recipeViewModel, 4) as (Recipe) -> Unit }
    // Closing the drawer is launched, not awaited, so the row's handler runs at once while the
    // drawer animates shut.
    val onDrawerItemClick: (String) -> Unit = { item ->
        scope.launch { drawerState.close() }
        onMenuItemClick(item)
    }
    // Runs in the home view model's scope: banners load first, then recipes, one after the other,
    // and only then is refreshing cleared.
    val refresh = {
        refreshing = true
        viewModel.viewModelScope.launch {
            viewModel.loadBanners()
            viewModel.loadRecipes()
            // Writing this Compose state from the coroutine is what hides PullToRefreshBox's
            // indicator.
            refreshing = false
        }
        Unit
    }
    // Read here because stringResource is composable and the semantics lambda below is not.
    val refreshLabel = stringResource(R.string.home_refresh_description)

    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            ModalDrawerSheet {
                // MenuScreenContent kind 0 builds the drawer's list content; its refresh row
                // reuses onDrawerItemClick with MENU_ITEM_REFRESH's name, so it closes the drawer
                // like any other row.
                LazyColumn(
                    content = MenuScreenContent(
                        0,
                        { onDrawerItemClick(MenuItemType.MENU_ITEM_REFRESH.name) },
                        onDrawerItemClick,
                        showRemoveAds,
                        signedIn,
                    ),
                )
            }
        },
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.app_name)) },
                    navigationIcon = {
                        IconButton(onClick = { scope.launch { drawerState.open() } }) {
                            Icon(Icons.Filled.Menu, stringResource(R.string.menu_button_description))
                        }
                    },
                    actions = {
                        IconButton(onClick = HomeMenuAction(activity, 1) as () -> Unit) {
                            // HomeMenuAction kind 1 is bound to the star and kind 0 to the search
                            // button; swapping the kinds swaps the buttons' actions.
                            Icon(Icons.Filled.Star, stringResource(R.string.recipe_recommend_button_description))
                        }
                        IconButton(onClick = HomeMenuAction(activity, 0) as () -> Unit) {
                            Icon(Icons.Filled.Search, stringResource(R.string.search_button_description))
                        }
                    },
                )
            },
        ) { padding ->
            PullToRefreshBox(
                isRefreshing = refreshing,
                onRefresh = refresh,
                modifier = Modifier
                    .padding(padding)
                    .semantics { customActions = listOf(CustomAccessibilityAction(refreshLabel) { refresh(); true }) },
            ) {
                // Two fixed columns; an item spanning maxLineSpan, such as the banner row, takes
                // the whole width.
                LazyVerticalGrid(
                    GridCells.Fixed(2),
                    Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(dimensionResource(R.dimen.large_margin)),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.medium_margin)),
                ) {
                    // The first commit's banners (MultiModeContent mode 0), then its category header and
                    // cells and the recipe feed (CategoryGridContent).
                    if (banners.isNotEmpty()) item(span = { GridItemSpan(maxLineSpan) }) {
                        // Added only when there are banners, so the grid never holds an empty
                        // full-width row; render is called directly with the current composer and
                        // a changed mask of 0.
                        MultiModeContent(banners, onBannerClick, Modifier, 0, 0).render(currentComposer, 0)
                    }
                    // The feed is turned into a new snapshot list on each recomposition;
                    // CategoryGridContent returns a grid-scope function, applied here to this
                    // scope so its items follow the banner row.
                    CategoryGridContent(feed.toMutableStateList(), onCategoryClick, categories, onRecipeClick, onFavoriteClick, false, Modifier)(this)
                }
            }
        }
    }
}

/**
 * Says that this build is too old: the one button opens the app's store page and closes the
 * screen (DialogClickListener's default kind); the dialog cannot be dismissed otherwise.
 */
fun Activity.showUpdateAppDialog() {
    // Called from the LaunchedEffect in Content, once for each new non-null update value.
    AlertDialog.Builder(this)
        .setTitle(R.string.update_app_dialog_title)
        .setMessage(R.string.update_app_dialog_message)
        .setPositiveButton(R.string.update_app_dialog_button, DialogClickListener(this, 3))
        .setCancelable(false)
        .show()
}
