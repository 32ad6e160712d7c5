package app.recipedetails

import app.callbacks.CallbackHandler
import app.dialog.DataResult
import app.recipe.PremiumFlagLambda
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes whether a user is signed in on the app view model (PremiumFlagLambda, which also
 * stores a signed-in user's push token), then loads the recipe [ref] of the details screen; the
 * result goes to CallbackHandler kind 10 (a loaded recipe to the premium check, else the error).
 */
class LoadRecipeCoroutine(
    private val viewModel: RecipeDetailsViewModel,
    private val ref: String?,
    private val activity: RecipeDetailsActivity,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        PremiumFlagLambda(activity.appViewModel)()
        viewModel.loadingLiveData.value = true
        viewModel.recipesUseCase.getRecipe(ref.orEmpty(), CallbackHandler(10, viewModel, activity) as (DataResult<Recipe>) -> Unit)
    }
}
