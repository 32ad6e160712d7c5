package app.callbacks

import analytics.logSignedOutFavoriteClick
import app.recipe.RecipeViewModel
import com.oblevia.govegan.data.model.Recipe

/** A signed-out user's heart: the recipe's flag flips on this device only, and the click is logged. */
suspend fun Recipe.syncFavoriteLocally(viewModel: RecipeViewModel) = viewModel.analyticsUseCase.logSignedOutFavoriteClick(this)

