package app.callbacks

import app.recipedetails.RecipeDetailsViewModel
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity

/** A loaded recipe of the details screen (CallbackHandler kind 10): the premium check. */
suspend fun RecipeDetailsActivity.invokeRecipePremiumCheck(viewModel: RecipeDetailsViewModel, recipe: Recipe?) =
    viewModel.invokeRecipePremiumCheck(recipe)
