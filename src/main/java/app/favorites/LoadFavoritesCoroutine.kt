/*
 * Coroutine body that sets the view model's loading flag, then fetches remote favourites and
 * stores the delivered list in recipes.
 */
package app.favorites

import kotlinx.coroutines.CoroutineScope

internal class LoadFavoritesCoroutine(
    private val viewModel: FavoritesViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        viewModel.recipesUseCase
            .getRemoteFavourites { recipes -> viewModel.recipes.value = recipes }
    }
}
