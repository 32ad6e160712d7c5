package app.recipedetails

import analytics.AnalyticsUseCase
import analytics.logRecipeReferenceClick
import analytics.logShareRecipeClick
import analytics.saveBlog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog.ApiResult
import app.ads.AdsUseCase
import app.auth.flow.UserUseCase
import app.config.ConfigUseCase
import app.recipes.ui.RecipesUseCase
import com.oblevia.govegan.data.model.Recipe
import kotlinx.coroutines.launch

/** The recipe details screen: the recipe, its loading and error states, and the screen's events. */
class RecipeDetailsViewModel(
    val recipesUseCase: RecipesUseCase,
    val userUseCase: UserUseCase,
    val analyticsUseCase: AnalyticsUseCase,
    val configUseCase: ConfigUseCase,
    val adsUseCase: AdsUseCase,
) : ViewModel() {
    val recipesLiveData = MutableLiveData<Recipe?>()
    val loadingLiveData = MutableLiveData<Boolean?>()
    val errorLiveData = MutableLiveData<Unit?>()

    /** A premium-only recipe for a user without premium: the screen opens the subscription screen. */
    val navigationLiveData = MutableLiveData<Unit>()

    /** The reference link to open. */
    val urlLiveData = MutableLiveData<String>()

    /** The recipe to share. */
    val shareLiveData = MutableLiveData<Recipe>()

    // The names RecipeDetailsActivity reads them by, in the order RecipeDetailsScreen takes them.
    val recipe: LiveData<Recipe?> get() = recipesLiveData
    val ingredients: LiveData<Boolean?> get() = loadingLiveData
    val steps: LiveData<Unit?> get() = errorLiveData

    /** Loads the recipe [ref]; a loaded one goes through the premium check, a missing one shows the error. */
    suspend fun loadRecipe(ref: String?) {
        loadingLiveData.value = true
        recipesUseCase.getRecipe(ref.orEmpty()) { result ->
            viewModelScope.launch {
                if (result.apiResult == ApiResult.SUCCESS) invokeRecipePremiumCheck(result.data)
                else errorLiveData.value = Unit
                loadingLiveData.value = false
            }
        }
    }

    /** Shows the loaded recipe, or for a premium-only one without premium, asks to subscribe. */
    suspend fun invokeRecipePremiumCheck(recipe: Recipe?) {
        if (recipe?.premiumOnly == true && !userUseCase.isSubscribed()) {
            navigationLiveData.value = Unit
            return
        }
        recipesLiveData.value = recipe
        recipe?.let { analyticsUseCase.saveBlog(it) }
    }

    /** Shows an interstitial ad when one is due, then runs [block] (RecipeDetailsPremiumCheck's path for a user with premium by ads). */
    suspend fun checkPremium(activity: android.app.Activity, recipe: Recipe?, block: suspend () -> Unit) = adsUseCase.show(activity) { block() }

    suspend fun shareRecipe() {
        val recipe = recipesLiveData.value ?: return
        shareLiveData.value = recipe
        analyticsUseCase.logShareRecipeClick(recipe)
    }

    suspend fun onReferenceCoroutine(recipe: Recipe) {
        recipe.linkReference?.let { urlLiveData.value = it }
        analyticsUseCase.logRecipeReferenceClick(recipe)
    }
}
