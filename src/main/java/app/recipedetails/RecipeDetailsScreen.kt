package app.recipedetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity

/**
 * The recipe details screen: the first commit's RecipeDetailsContentLambda (app bar, loading, the
 * error dialog, the recipe, the screen's observers) over the activity's values as states. As a
 * composable lambda it is skipped when only those states change, so its observers are added once.
 */
@Composable
fun RecipeDetailsScreen(isLoading: Boolean?, error: Unit?, recipe: Recipe?, isLoggedIn: Boolean, activity: RecipeDetailsActivity) {
    val loading = rememberUpdatedState(isLoading)
    val failed = rememberUpdatedState(error)
    val shown = rememberUpdatedState(recipe)
    val signedIn = rememberUpdatedState(isLoggedIn)
    val content = remember { RecipeDetailsContentLambda(loading, failed, shown, signedIn, activity) }
    composableLambda(currentComposer, -1390255211, true, content)(currentComposer, 0)
}
