package app.recipe

import analytics.AnalyticsUseCase
import analytics.saveBlog
import app.callbacks.CallbackHandler
import app.config.ConfigUseCase
import app.profile.coroutines.InteractionsUseCase
import app.recipes.ui.RecipesUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.data.model.FavoriteResultEnum
import com.oblevia.govegan.data.model.Recipe
import app.rater.AppRaterUseCase
import app.auth.flow.UserUseCase
import kotlinx.coroutines.launch

class RecipeViewModel(val interactionsUseCase: InteractionsUseCase, val appRaterUseCase: AppRaterUseCase, val recipesUseCase: RecipesUseCase, val userUseCase: UserUseCase, val analyticsUseCase: AnalyticsUseCase, val remoteConfigUseCase: ConfigUseCase) : ViewModel() {

    val recipesLiveData = MutableLiveData<Resource<List<Recipe>>>()
    val loginRequiredLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Unit>()
    val errorLiveData = MutableLiveData<Unit>()
    val shareLiveData = MutableLiveData<Recipe>()

    val ratingLiveData = MutableLiveData<DialogEvent>()

    /** A review flow Play granted (RatingPromptLambda → DispatchLambda kind 13); ActivityResultHandler kind 0 launches it. */
    val config = MutableLiveData<com.oblevia.govegan.data.model.AppRaterConfig>()

    val favouriteLiveData = MutableLiveData<DialogEvent>()

    val loggedInLiveData = MutableLiveData<Unit>()
    /**
     * Starts at false so observers see "not saved" before any save finishes.
     */
    val savedLiveData = MutableLiveData<Boolean>(false)

    val selectedRecipeIdLiveData = MutableLiveData<String>()

    val navigationLiveData = MutableLiveData<NavigationEvent>()


    fun trackRecipeView(recipe: Recipe) {
        viewModelScope.launch {
            recordRecipeView(recipe)
        }
    }

    // Marks the recipe as selected, logs it to analytics and records the interaction.
    private suspend fun recordRecipeView(recipe: Recipe) {
        // Set before the suspending calls so the selection shows even if logging is slow or fails.
        // setValue works because viewModelScope runs on the main thread.
        selectedRecipeIdLiveData.value =recipe.id
        analyticsUseCase.saveBlog(recipe)
        interactionsUseCase.recordInteraction()
        RatingPromptLambda(this)()
    }


    fun saveRecipe(recipe: Recipe) {
        viewModelScope.launch {
            // postValue works from any thread, whichever thread runs the callback. Quick
            // successive results may collapse to the last one.
            recipesUseCase.saveRecipe(recipe) { saved ->
                savedLiveData.postValue(saved)
            }
        }
    }

    // The app-wide events (BaseActivity.appViewModel is this one instance for every screen), as the
    // screens observe them; each hands on a value that the code of this view model sets.
    /** The id of the recipe a screen picked (trackRecipeView): the screens open its details. */
    val messageEvent = AppEvent(selectedRecipeIdLiveData)

    /** The signed-in check passed (checkUserAndRecordJob): the home screen opens the favourites. */
    val deepLinkEvent = AppEvent(loggedInLiveData)

    /** Someone must sign in first (a heart or the favourites row without a user): the screens ask. */
    val loginRequiredEvent = AppEvent(loginRequiredLiveData)

    /** A recipe left the favourites: the favourites screen updates its list. */
    val favoritesChangedEvent = AppEvent(favouriteLiveData)

    /** Whether a user is signed in (PremiumFlagLambda), false until known; shown by recipe details. */
    val shouldReset: LiveData<Boolean> get() = savedLiveData

    /** A review flow Play granted: the home screen launches it (ActivityResultHandler kind 0). */
    val reviewEvent = AppEvent(config)

    /** A premium-only recipe without premium (PremiumCheckLambda): the screens offer the subscription (ActivityResultHandler 5). */
    val premiumRecipeEvent = AppEvent(navigationLiveData)

    /** A favourite that could not be added / removed (CallbackHandler kind 5): the screens say so (ActivityResultHandler 2 / 3). */
    val favoriteAddErrorEvent = AppEvent(loadingLiveData)
    val favoriteRemoveErrorEvent = AppEvent(errorLiveData)

    /** A recipe card: its premium check (PremiumCheckLambda), then the screens open its details (messageEvent). */
    fun handleRecipeClick(recipe: Recipe) {
        viewModelScope.launch { PremiumCheckLambda(recipe, this@RecipeViewModel).invoke() }
    }

    /**
     * Home's check once the user's data was refreshed (HomeNavigationHandler variant 0): a user who
     * holds the twelve-week challenge plan gets the plan's premium by an update of the user.
     */
    suspend fun checkEligibleAndRedeemVeganChallengeReward() {
        val eligible = userUseCase.hasTwelveWeeksPlan()
        if (eligible.apiResult == app.dialog.ApiResult.SUCCESS && eligible.data == true) userUseCase.updateUser()
    }

    /**
     * A recipe's heart: adds it to the signed-in user's favourites or removes it; the result goes
     * to CallbackHandler kind 5.
     */
    @Suppress("UNCHECKED_CAST")
    fun onFavoriteClick(recipe: Recipe) {
        viewModelScope.launch {
            recipesUseCase.toggleFavorite(recipe, CallbackHandler(5, this@RecipeViewModel, recipe) as (FavoriteResultEnum) -> Unit)
        }
    }

    /** A favourite added or removed: the recipe's flag flips (FavoriteToggleLambda). */
    suspend fun updateRecipe(recipe: Recipe) = FavoriteToggleLambda(recipe, this).invoke()
}
