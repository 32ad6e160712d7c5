/*
 * Turns notification redirect extras into view-model signals and values. Each known key found in
 * the bundle is handled on its own, in the order written, so a bundle carrying several keys
 * triggers several of them, and a null bundle or one without these keys changes nothing.
 */
package app.deeplink

import analytics.FetchByCodeAction
import analytics.FetchByNameAction
import analytics.LoadAllAction
import analytics.ResolveUrlAction
import android.os.Bundle
import com.oblevia.govegan.data.model.toFilterEnum
import kotlinx.coroutines.withContext

// Applies each redirect extra found in the bundle; only the analytics calls leave the caller's context.
internal suspend fun handleRedirect(bundle: Bundle?, viewModel: ScreenViewModel) {
    bundle?.getString("REDIRECT_RECIPE")?.let {
        viewModel.recipeKeyLiveData.value = it
        viewModel.analyticsUseCase.logRecipeOpenFromNotification(it)
    }
    bundle?.getString("REDIRECT_VEGAN_CHALLENGE")?.let {
        viewModel.veganChallengeSignal.value = Unit
        viewModel.analyticsUseCase.logVeganChallengeOpenFromNotification(it)
    }
    bundle?.getString("REDIRECT_VEGAN_CHALLENGE_PURCHASE")?.let {
        viewModel.veganChallengePurchaseSignal.value = Unit
        viewModel.analyticsUseCase.logVeganChallengePurchaseNotification(it)
    }
    bundle?.getString("REDIRECT_VEGAN_DIET")?.let {
        viewModel.telreToSignal.value = Unit
        viewModel.analyticsUseCase.logVeganChallengePurchaseNotification(it)
    }
    bundle?.getString("REDIRECT_VEGAN_DIET_PURCHASE")?.let {
        viewModel.telreToPurchaseSignal.value = Unit
        // The extra's value is not passed on here or in the premium branch below; only its
        // presence matters.
        viewModel.analyticsUseCase.logTelreToPurchaseNotification()
    }
    bundle?.getString("REDIRECT_PREMIUM_PURCHASE")?.let {
        viewModel.premiumPurchaseSignal.value = Unit
        viewModel.analyticsUseCase.logPremiumPurchaseNotification()
    }
    bundle?.getString("REDIRECT_RECIPES_SEARCH")?.let {
        // An unrecognised tag gives null from toFilterEnum, so the filters are set to an empty
        // array rather than left unchanged.
        val tag = toFilterEnum(it)
        viewModel.filtersLiveData.value = if (tag != null) arrayOf(tag) else emptyArray()
    }
    // Unlike the other branches, opening a URL is not logged.
    bundle?.getString("REDIRECT_URL")?.let {
        viewModel.urlLiveData.value = it
    }
}
