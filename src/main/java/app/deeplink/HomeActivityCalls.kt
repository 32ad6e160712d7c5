package app.deeplink

import app.recipe.RecipeViewModel
import com.oblevia.govegan.ui.home.HomeActivity

/** The app-wide view model, as the home screen's handlers name it. */
internal val HomeActivity.recipeViewModel: RecipeViewModel get() = appViewModel
