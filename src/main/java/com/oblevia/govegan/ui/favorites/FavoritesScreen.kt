/*
 * Renders the favourites list from the activity's view model, reading its recipes and loading flag
 * as Compose state so the body recomposes whenever either LiveData emits. The Scaffold body picks
 * one of three states: not loaded, empty or filled. Card clicks go to the app-wide view model
 * (activity.appViewModel), not to the favourites view model.
 */
package com.oblevia.govegan.ui.favorites

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.favorites.FavoritesBackPressedRef
import app.favorites.RecipeClickRef
import app.ui.diet.BackArrowIcon
import app.ui.diet.EmptyRecipesState
import app.ui.diet.RecipeCard
import com.oblevia.govegan.R

/**
 * The favourites screen: the top bar with its back button (FavoritesBackPressedRef), then the user's
 * favourite recipes or the empty state; a card opens its details, its heart removes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Content(activity: FavoritesActivity) {
    // No initial value is given, so recipes is null until the LiveData first emits; that null is
    // what tells "not loaded yet" apart from an empty list below.
    val recipes by activity.viewModel.recipes.observeAsState()
    // Starts at false, so before the first emission the body is blank rather than showing a
    // spinner.
    val loading by activity.viewModel.loading.observeAsState(false)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.favorite_recipes)) },
                navigationIcon = { IconButton(FavoritesBackPressedRef(activity)) { BackArrowIcon() } },
            )
        },
    ) { padding ->
        val list = recipes
        when {
            // With no list yet, the spinner shows only while loading is true; otherwise nothing is
            // drawn.
            list == null -> if (loading) CircularProgressIndicator(Modifier.padding(padding))
            list.isEmpty() -> EmptyRecipesState(Modifier.padding(padding))
            else -> LazyColumn(contentPadding = padding) {
                // RecipeClickRef kind 0 is wrapped in a lambda so it gets this card's recipe; kind
                // 1 is passed as the callback itself, so RecipeCard supplies its argument.
                items(list) { recipe ->
                    RecipeCard(
                        recipe,
                        Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.medium_margin)),
                        { RecipeClickRef(activity.appViewModel, 0)(recipe) },
                        RecipeClickRef(activity.appViewModel, 1),
                        false,
                    )
                }
            }
        }
    }
}
