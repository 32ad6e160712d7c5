package app.recipes

import app.dialog.ApiResult
import app.dialog.DataResult
import com.oblevia.govegan.data.model.Item
import com.oblevia.govegan.data.model.Recipe
import kotlinx.coroutines.tasks.await

/**
 * Fetches each recipe listed by [RecipeRepository.fetchFavoriteIds], one
 * after another, and delivers the assembled `List<Item>` to [cat].
 * Only active recipes are kept, and each kept recipe is marked as a
 * favourite. Documents that are missing or fail to parse are skipped.
 */
// performs: loads recipes by IDs
class LoadRecipesByIds(
    private val repo: RecipeRepository,
    private val cat: (DataResult<List<Item>>) -> Unit,
) {

    /**
     * Reads run one at a time, one per id, so the output order follows the favourite ids.
     */
    suspend operator fun invoke() {
        val favoriteIds = repo.fetchFavoriteIds()

        val items = ArrayList<Item>()
        // With no favourite ids, for example when nobody is signed in, this still sends SUCCESS
        // with an empty list.
        for (id in favoriteIds) {
            // A failed read is not caught here, so the call ends without invoking cat.
            val snapshot = repo.recipes.document(id).get().await()
            val recipe = snapshot?.let {
                try {
                    val r = it.toObject(Recipe::class.java)
                    if (r == null || !r.active) null else r
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            if (recipe != null) {
                recipe.favorite = true
                items.add(Item(recipe))
            }
        }

        cat.invoke(DataResult(ApiResult.SUCCESS, items))
    }
}
