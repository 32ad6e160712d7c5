/*
 * Routes a one-argument callback by its integer kind: kinds 0 and 1 forward a Recipe to a
 * RecipeViewModel receiver as a click or a favourite toggle, and other kinds launch
 * SetFilterFlagCoroutine on the search activity's view model.
 */
package app.search

import androidx.lifecycle.viewModelScope
import app.recipe.RecipeViewModel
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.ui.search.SearchRecipesActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class RecipeClickRef(private val receiver: Any, private val kind: Int) : Function1<Any?,Unit> {
    override fun invoke(p1: Any?){
        when (kind) {
            0 -> {
                handleRecipeClick(p1 as Recipe)
            }

            1 -> {
                onFavoriteClick(p1 as Recipe)
            }

            // onFilterCheckClick
            else -> {
                // The receiver and the argument must suit the kind; a mismatch here or in kinds 0
                // and 1 throws ClassCastException.
                val activity = receiver as SearchRecipesActivity
                val isMatch = p1 as Boolean
                val activity2 = activity
                val viewModel = activity2.getViewModel()
                viewModel.viewModelScope.launch(block = SetFilterFlagCoroutine(viewModel, isMatch, null) as suspend CoroutineScope.() -> Unit)
            }
        }; }

    private fun handleRecipeClick(recipe: Recipe) {
        (receiver as RecipeViewModel).handleRecipeClick(recipe)
    }

    private fun onFavoriteClick(recipe: Recipe) {
        (receiver as RecipeViewModel).onFavoriteClick(recipe)
    }
}
