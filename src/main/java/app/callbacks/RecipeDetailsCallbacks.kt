package app.callbacks

import app.recipedetails.RecipeDetailsPremiumCheck
import app.recipedetails.RecipeDetailsViewModel
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** A loaded recipe of the details screen (CallbackHandler kind 10): the premium check. */
@Suppress("UNCHECKED_CAST")
suspend fun RecipeDetailsActivity.invokeRecipePremiumCheck(viewModel: RecipeDetailsViewModel, recipe: Recipe?) =
    coroutineScope(RecipeDetailsPremiumCheck(viewModel, this, recipe, null) as suspend CoroutineScope.() -> Unit)
