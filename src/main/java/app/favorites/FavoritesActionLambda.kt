/*
 * Routes callbacks from one FavoritesActivity by variant: 0 hands a Recipe to
 * FavoriteRecipeCoroutine in the view model's scope, and any other value opens
 * RecipeDetailsActivity for a recipe id through the activity's result launcher.
 */
package app.favorites

import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.ui.favorites.FavoritesActivity
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity
import kotlinx.coroutines.launch

internal class FavoritesActionLambda(
    private val activity: FavoritesActivity,
    private val variant: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                // Each branch casts the untyped argument, so passing the wrong type for the
                // variant throws ClassCastException.
                val recipe = p1 as Recipe
                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch(block = FavoriteRecipeCoroutine(viewModel, recipe))
            }
            else -> {
                val recipeId = p1 as String
                activity.resultLauncher.launch(
                    RecipeDetailsActivity.newIntent(activity, recipeId)
                )
            }
        }
    }
}
