package app.search

import app.auth.flow.AuthRepositoryProvider
import com.oblevia.govegan.ui.search.SearchRecipesActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine:
 * 1) Comprueba si usuario logueado.
 * 2) Si sí -> muestra ad pasando fetchFilteredRecipes() como callback
 * 3) Si no -> fetchFilteredRecipes()
 */
class ApplyFilterCoroutine(
    private val viewModel: RecipeFilterViewModel,
    private val activity: SearchRecipesActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // data must be a non-null Boolean, or the cast throws.
        val logged = (viewModel.userUseCase as AuthRepositoryProvider).checkLoggedIn().data as Boolean
        if (logged) {
            // When logged in, the fetch is handed to showAdsWithDelay instead of being called
            // here.
            viewModel.showAdsWithDelay(activity, LoadRecipesCoroutine(viewModel))
        } else {
            viewModel.fetchFilteredRecipes()
        }
    }
}
