package app.recipe

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblevia.govegan.data.model.Recipe

/**
 * The recipe's details (app/ui/diet's RecipeDetailContent) in the compiled form RecipeDetailsScreenLambda calls:
 * the reference link hands on the recipe, an ingredient row its ingredient, the heart the recipe.
 */
@Suppress("UNCHECKED_CAST")
fun RecipeDetailContent(
    recipe: Recipe, onReferenceClick: Function1<*, *>, onIngredientClick: Function1<*, *>, onFavoriteClick: Function1<*, *>,
    isLoggedIn: Boolean, modifier: Modifier, composer: Composer, changed: Int,
) = k0.bridge(composer) {
    app.ui.diet.RecipeDetailContent(
        recipe,
        { (onReferenceClick as (Any?) -> Any?)(recipe) },
        { ref -> (onIngredientClick as (Any?) -> Any?)(recipe.ingredients.first { it.recipeRef == ref }) },
        onFavoriteClick as (Recipe) -> Unit,
        isLoggedIn,
        modifier,
    )
}
