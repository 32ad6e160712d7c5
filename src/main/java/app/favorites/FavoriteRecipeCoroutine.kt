package app.favorites

import com.oblevia.govegan.data.model.Recipe
import kotlinx.coroutines.CoroutineScope

/** A recipe left the favourites (favoritesChangedEvent): the list drops it. */
internal class FavoriteRecipeCoroutine(
    private val viewModel: FavoritesViewModel,
    private val recipe: Recipe,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.recipes.value = viewModel.recipes.value.orEmpty().filter { it.id != recipe.id }
    }
}
