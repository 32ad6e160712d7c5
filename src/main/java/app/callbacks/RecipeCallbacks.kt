package app.callbacks

import app.recipe.RecipeSyncLambda
import app.recipe.RecipeViewModel
import com.oblevia.govegan.data.model.Recipe

/** A signed-out user's heart (CallbackHandler kind 5): the click is logged (RecipeSyncLambda). */
suspend fun Recipe.syncFavoriteLocally(viewModel: RecipeViewModel) = RecipeSyncLambda(this, viewModel)()
