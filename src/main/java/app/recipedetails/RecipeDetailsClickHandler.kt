/*
 * Handles clicks from the recipe detail content, dispatching on a type code and casting both the
 * receiver and the clicked value to match. Type 1 opens a new details screen for an ingredient's
 * recipeRef. Type 0 runs the view model's onReferenceCoroutine for a Recipe in its viewModelScope.
 * Any other type passes the Recipe to a BaseViewModel's onFavoriteClick.
 */
package app.recipedetails

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.oblevia.govegan.data.model.Ingredient
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity
import kotlinx.coroutines.launch

class RecipeDetailsClickHandler(
    private val receiver: Any,
    private val type: Int
) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            1 -> {
                val ingredient = p1 as Ingredient
                val activity = receiver as RecipeDetailsActivity
                val recipeRef = ingredient.recipeRef
                // An ingredient without a recipeRef is ignored, so tapping it does nothing.
                if (recipeRef != null) {
                    RecipeDetailsActivity.start(activity, recipeRef)
                }
            }
            else -> {
                dispatchRecipe(p1 as Recipe)
            }
        }
    }

    fun dispatchRecipe(p1: Recipe) {
        when (type) {
            0 -> {
                val viewModel = (receiver as RecipeDetailsActivity).viewModel
                viewModel.viewModelScope.launch {
                    viewModel.onReferenceCoroutine(p1)
                }
            }
            else -> {
                (receiver as BaseViewModel).onFavoriteClick(p1)
            }
        }
    }
}
