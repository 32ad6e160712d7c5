package com.oblevia.govegan.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import app.search.ChildFilterCheckRef
import app.search.RecipeClickRef
import app.search.SearchActivityRef
import app.search.SearchTextRef
import app.ui.diet.FilterSectionContent

/**
 * The search screen: the first commit's panel (c0.d1_2.f0, FilterPanelContent: the query bar with the
 * back and filter buttons over the loading state, the empty state or the results) and, while the
 * filter button's dialog is open (isFilterApplied, which cancel and apply close), its filters
 * (FilterSectionContent: select all, the options, cancel and apply).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun Content(activity: SearchRecipesActivity) {
    val viewModel = activity.getViewModel()
    val query by viewModel.searchQuery.observeAsState("")
    val recipes by viewModel.recipes.observeAsState()
    val loading by viewModel.isLoading.observeAsState(false)
    val allSelected by viewModel.isFilterVisible.observeAsState(false)
    val filtersShown by viewModel.isFilterApplied.observeAsState(false)
    val filters by viewModel.filterItems.observeAsState()
    val checked by viewModel.checkedStates.observeAsState()
    c0.d1_2.f0(
        query, recipes.orEmpty(), SearchTextRef(activity, 0) as (Any?) -> Any?, SearchActivityRef(activity, 0),
        SearchTextRef(activity, 1) as (Any?) -> Any?, RecipeClickRef(activity.appViewModel, 1),
        { viewModel.isFilterApplied.value = true }, loading, false, Modifier, currentComposer, 0,
    )
    if (filtersShown) FilterSectionContent(
        SearchActivityRef(activity, 1), 0, allSelected, RecipeClickRef(activity, 2), filters.orEmpty(), checked.orEmpty(),
        ChildFilterCheckRef(activity) as (Any?, Any?) -> Any?, SearchActivityRef(activity, 2), 2,
    ).invoke(currentComposer, 0)
}
