/*
 * Body of the recipe details Scaffold, reading four State values on each composition. The loading
 * indicator, the error view and the recipe detail content are each decided independently, so a
 * loading indicator and a recipe can show together. The recipe content gets click handlers of
 * types 0 and 1 bound to the activity, and type 2 bound to the activity's baseViewModel.
 */
package app.recipedetails

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.common.ActivityCallback
import app.recipe.RecipeDetailContent
import app.ui.components.LoadingIndicator
import app.ui.error.ErrorContent
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity

class RecipeDetailsScreenLambda(
    private val isLoading: State<Boolean?>,
    private val error: State<Unit?>,
    private val recipes: State<Recipe?>,
    private val isLoggedIn: State<Boolean>,
    private val activity: RecipeDetailsActivity,
) :
    Function3<Any, Any, Int, Unit> {
    override fun invoke(p1: Any, composer: Any, i: Int) {
        p1 as PaddingValues
        composer as Composer
        if (i and 0x51 != 16 || !composer.skipping) {
            if (isLoading.value == true) {
                LoadingIndicator(Modifier, composer, 6)
            }

            // Any non-null error value, Unit included, shows the error view with an
            // ActivityCallback of code 10.
            if (error.value != null) {
                ErrorContent(ActivityCallback(activity, 10), composer, 0)
            }
            if (recipes.value != null) {
                RecipeDetailContent(
                    recipes.value!!,
                    RecipeDetailsClickHandler(activity, 0),
                    RecipeDetailsClickHandler(activity, 1),
                    RecipeDetailsClickHandler(activity.baseViewModel, 2),
                    isLoggedIn.value,
                    Modifier,
                    composer,
                    196616
                )
            }
        } else {
            composer.skipToGroupEnd()
        }

    }
}
