/*
 * Dispatches one-argument home screen callbacks, bound to a HomeActivity and chosen by variant:
 * screen navigation, sign-in hand-off, questionnaire, links, recipe search and the screen's
 * start-up loading. invoke handles the cases that read its argument itself. It forwards
 * argument-free screen changes to navigate and string-based ones to openLink, and each of those
 * switches on variant again. Every branch returns Unit, and work owned by a view model runs in a
 * coroutine on that model's viewModelScope.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.DeepLinkingSignIn
import com.oblevia.govegan.data.model.FilterEnum
import com.oblevia.govegan.data.model.QuestionnaireType
import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum
import com.oblevia.govegan.ui.favorites.FavoritesActivity
import com.oblevia.govegan.ui.home.HomeActivity
import com.oblevia.govegan.ui.questionnaire.QuestionnaireActivity
import com.oblevia.govegan.ui.user.signin.SignInActivity
import com.oblevia.govegan.ui.veganChallenge.VeganChallengeActivity
import com.oblevia.govegan.ui.telreTo.TelreToActivity
import com.oblevia.govegan.ui.quariRo.QuariRoActivity
import com.oblevia.govegan.ui.webView.WebViewActivity
import extensions.showToast
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import navigation.IntentFactory

/**
 * One-argument callbacks of the home screen; [variant] selects the navigation or action to run.
 */
class HomeNavigationHandler(
    val receiver: HomeActivity,
    val variant: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            // Variants 0 to 7, like 13, ignore the argument, and navigate picks the destination.
            0, 1, 2, 3, 4, 5, 6, 7 -> navigate()
            8 -> {
                // A null argument fails at the !! below with NullPointerException.
                val signIn = p1 as DeepLinkingSignIn?
                receiver.handleDeepLinkSignIn(signIn!!)
            }
            9 -> {
                val type = (p1 as QuestionnaireType?)!!
                val intent = Intent(receiver, QuestionnaireActivity::class.java)
                // The type is stored as a Parcelable extra, so a value that is not Parcelable
                // fails this cast.
                intent.putExtra("QUESTIONNAIRE_TYPE", type as Parcelable)
                receiver.startActivity(intent)
            }
            // Variants 10 to 12 and 14 take a string, which may be null only where openLink does
            // not assert it.
            10, 11, 12 -> openLink(p1 as String?)
            13 -> navigate()
            14 -> openLink(p1 as String?)
            15 -> {
                // A single filter is wrapped in a one-element array, so search starts with exactly
                // that filter; null fails at !!.
                val filter = p1 as FilterEnum?
                receiver.resultLauncher.launch(IntentFactory.searchRecipesIntent(receiver, arrayOf(filter!!)))
            }
            16 -> {
                // Unlike variant 15, a null array is passed on unchanged.
                val filters = p1 as Array<FilterEnum>?
                receiver.resultLauncher.launch(IntentFactory.searchRecipesIntent(receiver, filters))
            }
            17 -> {
                // Start-up work of the home screen; the observed value itself is not read
                val intentViewModel = receiver.viewModel
                // Each step launches its own coroutine, so the later loads do not wait for intent
                // handling or the redirects to finish.
                val intent = receiver.intent
                intentViewModel.viewModelScope.launch { intentViewModel.handleIntent(intent) }
                val challengeViewModel = receiver.viewModel
                // Bundle.getBoolean returns false for a missing key, so each redirect flag is null
                // only when the intent has no extras; for example, extras without
                // SHOULD_REDIRECT_VEGAN_CHALLENGE give false.
                val redirectVeganChallenge = receiver.intent.extras?.getBoolean("SHOULD_REDIRECT_VEGAN_CHALLENGE")
                challengeViewModel.viewModelScope.launch {
                    challengeViewModel.redirectToVeganChallenge(redirectVeganChallenge)
                }
                val dietViewModel = receiver.viewModel
                val redirectTelreTo = receiver.intent.extras?.getBoolean("SHOULD_REDIRECT_VEGAN_DIET")
                dietViewModel.viewModelScope.launch { dietViewModel.redirectToTelreTo(redirectTelreTo) }
                val premiumViewModel = receiver.viewModel
                val redirectPremium = receiver.intent.extras?.getBoolean("SHOULD_REDIRECT_PREMIUM")
                premiumViewModel.viewModelScope.launch { premiumViewModel.redirectToPremium(redirectPremium) }
                val profileViewModel = receiver.viewModel
                val redirectQuariRo = receiver.intent.extras?.getBoolean("SHOULD_REDIRECT_VEGAN_PROFILE")
                profileViewModel.viewModelScope.launch {
                    profileViewModel.redirectToQuariRo(redirectQuariRo)
                }
                val extrasViewModel = receiver.viewModel
                val extras = receiver.intent.extras
                extrasViewModel.viewModelScope.launch { extrasViewModel.handleExtras(extras) }
                val bannersViewModel = receiver.viewModel
                bannersViewModel.viewModelScope.launch { bannersViewModel.loadBanners() }
                val categoriesViewModel = receiver.viewModel
                categoriesViewModel.viewModelScope.launch { categoriesViewModel.loadCategories() }
                val menuViewModel = receiver.viewModel
                menuViewModel.viewModelScope.launch { menuViewModel.loadMenuItems() }
                val recipesViewModel = receiver.viewModel
                recipesViewModel.viewModelScope.launch { recipesViewModel.loadRecipes() }
            }
            else -> {
                // Variant 18 and above, or any negative value, hand the deep-link arguments to
                // sign-in, which is started before the home screen finishes itself.
                val deeplinkExtraArgs = p1 as Bundle?
                SignInActivity.start(receiver, deeplinkExtraArgs)
                receiver.finish()
            }
        }
        return Unit
    }

    /**
     * Variant 13, and any value not listed here, reaches the last branch and opens
     * QuariRoActivity; variants 3, 5 and 7 differ only in the purchase origin passed to
     * startSubscription.
     */
    fun navigate() {
        when (variant) {
            0 -> {
                val recipeViewModel = receiver.recipeViewModel
                recipeViewModel.viewModelScope.launch { recipeViewModel.checkEligibleAndRedeemVeganChallengeReward() }
            }
            1 -> receiver.resultLauncher.launch(FavoritesActivity.newIntent(receiver))
            2 -> receiver.resultLauncher.launch(VeganChallengeActivity.newIntent(receiver))
            3 -> IntentFactory.startSubscription(receiver, SubscriptionPurchaseOriginEnum.VEGAN_CHALLENGE)
            4 -> receiver.resultLauncher.launch(TelreToActivity.newIntent(receiver))
            5 -> IntentFactory.startSubscription(receiver, SubscriptionPurchaseOriginEnum.VEGAN_DIET)
            6 -> receiver.showToast(R.string.user_is_premium_already)
            7 -> IntentFactory.startSubscription(receiver, SubscriptionPurchaseOriginEnum.PREMIUM)
            else -> receiver.resultLauncher.launch(QuariRoActivity.newIntent(receiver))
        }
    }

    /**
     * Variants 10 and 11 assert s is non-null before building recipe details, and 12 views it as a
     * URI with ACTION_VIEW. Any other variant, which from invoke means 14, opens it in
     * WebViewActivity.
     */
    fun openLink(s: String?) {
        when (variant) {
            10 -> receiver.resultLauncher.launch(IntentFactory.recipeDetailsIntent(receiver, s!!))
            11 -> receiver.resultLauncher.launch(IntentFactory.recipeDetailsIntent(receiver, s!!))
            12 -> receiver.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(s)))
            else -> WebViewActivity.start(receiver, s)
        }
    }
}
