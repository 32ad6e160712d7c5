package com.oblevia.govegan.ui.search

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.search.ChildFilterCheckRef
import app.search.RecipeClickRef
import app.search.SearchActivityRef
import app.search.SearchTextRef
import app.ui.diet.RecipeCard
import com.oblevia.govegan.R

/**
 * The search screen: the query field, the filters (shown by the filter button; each checkbox
 * updates the filter, the button again searches), and the results or the empty state.
 */
@Composable
fun Content(activity: SearchRecipesActivity) {
    val viewModel = activity.getViewModel()
    val query by viewModel.searchQuery.observeAsState("")
    val recipes by viewModel.recipes.observeAsState()
    val loading by viewModel.isLoading.observeAsState(false)
    val filtersShown by viewModel.isFilterVisible.observeAsState(false)
    val filters by viewModel.filterItems.observeAsState()
    val checked by viewModel.checkedStates.observeAsState()
    val margin = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.medium_margin))
    LazyColumn {
        item {
            TextField(query, SearchTextRef(activity, 0), margin, placeholder = { Text(stringResource(R.string.search_hint)) })
            TextButton(onClick = {
                if (filtersShown) SearchActivityRef(activity, 2)()
                viewModel.isFilterVisible.value = !filtersShown
            }) { Text(stringResource(R.string.filter_button_description)) }
        }
        if (filtersShown) items(filters.orEmpty().flatMap { it.nestedItems }) { item ->
            Row {
                Checkbox(checked?.get(item.id)?.value ?: item.checked, { ChildFilterCheckRef(activity)(it, item) })
                Text(stringResource(item.titleResId))
            }
        }
        when {
            loading -> item { CircularProgressIndicator() }
            recipes?.isEmpty() == true -> item { Text(stringResource(R.string.empty_recipe_list), margin) }
            else -> items(recipes.orEmpty()) { recipe ->
                RecipeCard(recipe, margin, SearchTextRef(activity, 1), RecipeClickRef(activity.appViewModel, 1), false)
            }
        }
    }
}
