/*
 * Recipe callback bound to a RecipeViewModel: variant 0 forwards to handleRecipeClick and any
 * other variant to onFavoriteClick, so one class serves both list actions.
 */
package app.favorites

import app.recipe.RecipeViewModel
import com.oblevia.govegan.data.model.Recipe

internal class RecipeClickRef(
    private val receiver: RecipeViewModel,
    private val variant: Int
) : (Recipe) -> Unit {

    override fun invoke(recipe: Recipe) {
        when (variant) {
            0 -> receiver.handleRecipeClick(recipe)
            else -> receiver.onFavoriteClick(recipe)
        }
    }
}
