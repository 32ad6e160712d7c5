package app.recipedetails

import analytics.AnalyticsUseCase
import analytics.logRecipeReferenceClick
import analytics.logShareRecipeClick
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads.AdsUseCase
import app.auth.flow.UserUseCase
import app.config.ConfigUseCase
import app.recipes.ui.RecipesUseCase
import com.oblevia.govegan.data.model.Recipe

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
