package app.recipedetails

import app.recipe.PremiumFlagLambda
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes whether a user is signed in on the app view model (PremiumFlagLambda, which also
 * stores a signed-in user's push token), then loads the recipe [ref] of the details screen; the
 * result goes through the premium check.
 */
class LoadRecipeCoroutine(
    private val viewModel: RecipeDetailsViewModel,
    private val ref: String?,
    private val activity: RecipeDetailsActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PremiumFlagLambda(activity.appViewModel)()
        viewModel.loadRecipe(ref)
    }
}
