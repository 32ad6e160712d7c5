package app.recipedetails

import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity
import kotlinx.coroutines.CoroutineScope

/** Loads the recipe [ref] of the details screen; the result goes through the premium check. */
class LoadRecipeCoroutine(
    private val viewModel: RecipeDetailsViewModel,
    private val ref: String?,
    private val activity: RecipeDetailsActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadRecipe(ref)
}
