/*
 * Publishes whether checkCurrentUser found a user to savedLiveData. Only when it did, the id token
 * is fetched on the repository context, and the returned value is not used here.
 */
package app.recipe

import app.auth.flow.AuthRepositoryProvider
import app.auth.flow.fetchIdTokenCoroutine
import kotlinx.coroutines.withContext

internal class PremiumFlagLambda(
    private val viewModel: RecipeViewModel,
) {
    suspend operator fun invoke() {
        val it = viewModel.userUseCase as AuthRepositoryProvider
        val hasUser = it.checkCurrentUser()
        viewModel.savedLiveData.value = hasUser

        if (hasUser) {
            val auth = viewModel.userUseCase as AuthRepositoryProvider
            val fetchToken = suspend { auth.fetchIdTokenCoroutine() }
            withContext(auth.repository) { fetchToken() }
        }
    }
}
