/*
 * Decides what happens when a recipe is opened. A recipe that is not premiumOnly is tracked at
 * once. For a premium one, auth.resetPasswordCoroutine runs on the repository context, and the
 * recipe is tracked only when that result's data is true. Otherwise the premium-with-ads flag is
 * fetched on the remote config dispatcher and a PremiumRecipeSubscribe is posted to
 * navigationLiveData.
 */
package app.recipe

import app.auth.flow.AuthRepositoryProvider
import app.auth.flow.resetPasswordCoroutine
import app.config.FetchPremiumWithAdsFlag
import app.config.RemoteConfigSource
import com.oblevia.govegan.data.model.PremiumRecipeSubscribe
import com.oblevia.govegan.data.model.Recipe
import kotlinx.coroutines.withContext

internal class PremiumCheckLambda(
    private val recipe: Recipe,
    private val viewModel: RecipeViewModel,
) {
    suspend fun invoke() {
        if (!recipe.premiumOnly) viewModel.trackRecipeView(recipe)
        else {
            val auth = viewModel.userUseCase as AuthRepositoryProvider
            val job = suspend { auth.resetPasswordCoroutine() }
            val result = withContext(auth.repository) { job() }

            // The data must be a Boolean; null or any other type throws here.
            if (result.data as Boolean) viewModel.trackRecipeView(recipe)
            else {
                val config = viewModel.remoteConfigUseCase as RemoteConfigSource
                val fetch = FetchPremiumWithAdsFlag(config)
                val withAds = withContext(config.dispatcher) { fetch() }
                val subscribe = PremiumRecipeSubscribe(withAds as Boolean, recipe.id)

                viewModel.navigationLiveData.value = subscribe
            }
        }
    }
}
