package app.recipedetails

import com.oblevia.govegan.data.model.Recipe
import kotlin.coroutines.Continuation

/** What RecipeDetailsPremiumCheck runs after checkPremium's ad: the recipe is posted to the screen. */
class RecipeDetailsPremiumBlock(
    private val viewModel: RecipeDetailsViewModel, private val recipe: Recipe?, completion: Continuation<Any?>?,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.recipesLiveData.postValue(recipe)
}
