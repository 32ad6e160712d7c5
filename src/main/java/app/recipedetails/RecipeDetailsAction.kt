/*
 * Runs one of two recipe-details actions picked by an integer code. Code 0 calls the activity's
 * onBackPressed. Any other code launches the view model's shareRecipe inside its viewModelScope,
 * so the share outlives a recomposition but not the view model.
 */
package app.recipedetails

import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity
import kotlinx.coroutines.launch

class RecipeDetailsAction(
    private val activity: RecipeDetailsActivity, private val action: Int
) :
    Function0<Unit> {
    override fun invoke() {
        runAction()
    }

    fun runAction() {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.shareRecipe()
                }
            }
        }

    }
}
