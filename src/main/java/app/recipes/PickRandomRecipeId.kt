package app.recipes

import kotlinx.coroutines.tasks.await

/**
 * Picks one recipe from the catalog and delivers its id to [callback].
 *
 * Asks for a page of random size (1..50) and takes its last result.
 * Returns null when no document was found.
 */
// performs: picks random recipe ID
class PickRandomRecipeId(
    private val repository: RecipeRepository,
    private val callback: (String) -> Unit,
) {
    suspend operator fun invoke() : Unit?{
        // random() * 50 truncates to 0..49, so the limit is 1..50. The last document of that page
        // is used. For an empty collection, callback is not called and null is returned.
        return repository.recipes
            .limit((Math.random() * 50).toLong() + 1)
            .get()
            .await()
            .documents
            .lastOrNull()
            ?.id
            ?.let { callback.invoke(it) }
    }
}
