package app.recipes

import app.dialog.ApiResult
import app.dialog.DataResult
import com.oblevia.govegan.data.model.Recipe
import kotlinx.coroutines.tasks.await

/**
 * Reads one Firestore recipe document and the RTDB list of favourite
 * ids, and delivers the recipe (favourite flag pre-applied) to
 * [callback], or an error result when it is missing or fails to parse.
 */
// performs: loads recipe detail
class LoadRecipeDetail(
    private val repository: RecipeRepository,
    private val recipeId: String,
    private val callback: (DataResult<Recipe>) -> Unit,
) {
    suspend operator fun invoke() {
        // Both reads finish before parsing. A read failure propagates, because it happens outside
        // the try.
        val snapshot = repository.recipes.document(recipeId).get().await()
        val favoriteIds = repository.fetchFavoriteIds()
        try {
            val recipe = snapshot?.toObject(Recipe::class.java)
            if (recipe != null) {
                // This uses the id stored in the parsed recipe, not recipeId. When nobody is
                // signed in, favourite is always false.
                recipe.favorite = favoriteIds.contains(recipe.id)
                callback.invoke(DataResult(ApiResult.SUCCESS, recipe))
            } else {
                // A missing document gives a null snapshot or object, and both are reported as
                // ERROR.
                callback.invoke(DataResult(ApiResult.ERROR, null))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.invoke(DataResult(ApiResult.ERROR, null))
        }
    }
}
