package app.deeplink

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.AnalyticsUseCase
import analytics.AnalyticsUseCaseImpl
import analytics.applyEntryJob
import analytics.applyFilterJob
import analytics.SyncAction
import analytics.resetDataJob
import analytics.saveEntryJob
import analytics.SearchAction
import app.ads.AdsUseCase
import banners.BannersUseCase
import app.billing.InAppPurchaseUseCase
import app.config.ConfigUseCase
import dynamiclinks.DynamicLinksUseCase
import app.profile.coroutines.InteractionsUseCase
import app.notifications.NotificationsUseCase
import app.recipes.ui.RecipesUseCase
import app.auth.flow.checkEmailCoroutine
import app.dialog.DataResult
import app.auth.flow.fetchUserCoroutine
import app.auth.flow.signOutCoroutine
import app.auth.flow.syncUserCoroutine
import app.auth.flow.UserUseCase
import user.UserUseCaseImpl
import com.oblevia.govegan.data.model.FilterEnum
import com.oblevia.govegan.data.model.QuestionnaireType
import kotlinx.coroutines.withContext
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import app.ui.diet.MenuItemType
import com.oblevia.govegan.data.model.Banner
import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.DeepLinkingSignIn
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.ui.compose.DrawerMenuItem

/**
 * Every LiveData here is written with value, which must happen on the main thread; each
 * withContext block switches only for its job and returns to the caller's context before any value
 * is set.
 */
class HomeViewModel(
    val interactionsUseCase: InteractionsUseCase,
    val analyticsUseCase: AnalyticsUseCase,
    val userUseCase: UserUseCase,
    val bannersUseCase: BannersUseCase,
    val recipesUseCase: RecipesUseCase,
    val notificationsUseCase: NotificationsUseCase,
    val dynamicLinksUseCase: DynamicLinksUseCase,
    val inAppPurchaseUseCase: InAppPurchaseUseCase,
    val remoteConfigUseCase: ConfigUseCase,
    adsUseCase: AdsUseCase,
) : ViewModel() {

    val isLoadingLiveData = MutableLiveData<Boolean>()
    val searchQueryLiveData = MutableLiveData<String>()
    val searchSuggestionsLiveData = MutableLiveData<List<String>>()
    val refreshLiveData = MutableLiveData<Unit>()
    val lastSearchTermLiveData = MutableLiveData<String>()
    val refreshUserDataLiveData = MutableLiveData<Unit?>()
    val remoteConfigLiveData = MutableLiveData<Unit>()
    val selectedFilterLiveData = MutableLiveData<FilterEnum?>()
    val surpriseLiveData = MutableLiveData<Boolean>()
    val bannersLiveData = MutableLiveData<List<*>>()
    val notificationRepositoryLiveData = MutableLiveData<Unit>()
    val userRefreshRequiredLiveData = MutableLiveData<Boolean>()
    val dynamicLinkDataLiveData = MutableLiveData<Unit>()
    val adsLiveData = MutableLiveData<Unit>()
    val questionnaireHasPrivacyAndFeedBackAccessLiveData = MutableLiveData<Unit>()
    val questionnaireNoPrivacyAndFeedBackAccessLiveData = MutableLiveData<Unit>()
    val dietPlanHasFoodAccessLiveData = MutableLiveData<Unit>()
    val dietPlanNoFoodAccessLiveData = MutableLiveData<Unit>()
    val userPremiumLiveData = MutableLiveData<Unit>()
    val userNotPremiumLiveData = MutableLiveData<Unit>()
    val planPriceLiveData = MutableLiveData<Unit>()
    val getUserPlanLiveData = MutableLiveData<Unit>()
    val dietPlanDestLiveData = MutableLiveData<QuestionnaireType>()

    suspend fun searchRecipes(searchTerm: String) {
        // The term is published before waiting for readiness, so observers see it even while
        // interactions are still preparing.
        lastSearchTermLiveData.value = searchTerm
        interactionsUseCase.awaitReady()
        // The cast throws ClassCastException if another AnalyticsUseCase implementation is
        // injected.
        val analytics = analyticsUseCase as AnalyticsUseCaseImpl
        SearchAction(analytics, searchTerm)()
    }

    suspend fun getUserPlanState() {
        val user = userUseCase as UserUseCaseImpl
        val planState = withContext(user.dispatcher) { user.checkEmailCoroutine() as DataResult<*> }
        val analytics = analyticsUseCase as AnalyticsUseCaseImpl
        // The plan state is logged for every result, before branching.
        applyEntryJob(analytics, planState)

        // Status ordinal 0 carries the premium flag, ordinal 3 counts as not premium.
        when (planState.apiResult.ordinal) {
            // When the ordinal is 0, data must be a non-null Boolean or the cast throws.
            0 -> if (planState.data as Boolean) userPremiumLiveData.value = Unit else userNotPremiumLiveData.value = Unit
            // Any ordinal other than 0 or 3 emits nothing.
            3 -> userNotPremiumLiveData.value = Unit
        }
    }

    suspend fun setFilter(filter: FilterEnum?) {
        selectedFilterLiveData.value = filter
        interactionsUseCase.awaitReady()
        val analytics = analyticsUseCase as AnalyticsUseCaseImpl
        applyFilterJob(analytics, filter!!)
    }

    suspend fun checkQuestionnaireAccessRoutine() {
        val user = userUseCase as UserUseCaseImpl
        // Both results are fetched every time, but hasAccess is only read when prepared has
        // ordinal 0 and data true.
        val prepared = withContext(user.dispatcher) { user.challengeAccessCheck() }
        val hasAccess = withContext(user.dispatcher) { user.fetchUserCoroutine() as DataResult<*> }
        val analytics = analyticsUseCase as AnalyticsUseCaseImpl
        saveEntryJob(analytics, prepared)

        // Any ordinal other than 0 or 3 leaves every destination untouched.
        when (prepared.apiResult.ordinal) {
            0 -> {
                if (prepared.data as Boolean) {
                    if (hasAccess.data as Boolean) questionnaireHasPrivacyAndFeedBackAccessLiveData.value = Unit
                    else dietPlanDestLiveData.value = QuestionnaireType.VEGAN_DIET_PLAN
                } else questionnaireNoPrivacyAndFeedBackAccessLiveData.value = Unit
            }
            3 -> questionnaireNoPrivacyAndFeedBackAccessLiveData.value = Unit
        }
    }

    /**
     * A null or false flag emits at once; a true flag syncs first and emits only on success.
     */
    suspend fun refreshRoutine() {
        val refreshRequired = userRefreshRequiredLiveData.value
        if (refreshRequired == null) {
            refreshUserDataLiveData.value = null
        } else if (refreshRequired) {
            val user = userUseCase as UserUseCaseImpl
            // If the sync fails, the flag stays true, so a later call retries.
            val refreshed = withContext(user.dispatcher) { user.syncUserCoroutine() as Boolean }
            if (refreshed) {
                // The flag is cleared before emitting, so an observer that calls this again does
                // not sync twice.
                userRefreshRequiredLiveData.value = false
                refreshUserDataLiveData.value = null
            }
        } else {
            refreshUserDataLiveData.value = null
        }
    }

    /**
     * This has the same shape as the questionnaire check: the precheck gates the result, and
     * planAccess is read only after a true precheck.
     */
    suspend fun checkDietPlanAccessRoutine() {
        val user = userUseCase as UserUseCaseImpl
        val precheck = withContext(user.dispatcher) { user.dietPlanAccessCheck() }
        val planAccess = withContext(user.dispatcher) { user.fetchUserCoroutine() as DataResult<*> }
        val analytics = analyticsUseCase as AnalyticsUseCaseImpl
        SyncAction(analytics, precheck)()

        when (precheck.apiResult.ordinal) {
            0 -> {
                if (precheck.data as Boolean) {
                    if (planAccess.data as Boolean) dietPlanHasFoodAccessLiveData.value = Unit
                    else dietPlanDestLiveData.value = QuestionnaireType.VEGAN_DIET_PLAN
                } else dietPlanNoFoodAccessLiveData.value = Unit
            }
            3 -> dietPlanNoFoodAccessLiveData.value = Unit
        }
    }

    suspend fun refreshRecipesRoutine() {
        // The refresh is signalled before the reset job waits for readiness.
        refreshLiveData.value = Unit
        interactionsUseCase.awaitReady()
        val analytics = analyticsUseCase as AnalyticsUseCaseImpl
        resetDataJob(analytics)
    }

    // The home screen's members that the routines of this package, HomeActivity and its screen
    // (HomeScreen.kt) use.

    /** The id of the recipe to open (banner, deep link, notification). */
    val recipeKeyLiveData = MutableLiveData<String>()

    /** The filters to search recipes by (deep link, notification). */
    val filtersLiveData = MutableLiveData<Array<FilterEnum>>()

    /** A link to view (banner, notification). */
    val urlLiveData = MutableLiveData<String>()

    /** The intent's extras, when the screen starts without refreshing a signed-in user first. */
    val deepLinkExtras = MutableLiveData<Bundle?>()

    /** Whether refreshing the signed-in user worked, before the screen starts. */
    val loginRefreshed = MutableLiveData<Boolean>()

    /** The filter of the feed (a category chip); empty or unset for every recipe. */
    val filterSelection = MutableLiveData<Array<FilterEnum>>()

    /** The favourites row of the drawer (the screen asks the app view model for a signed-in user). */
    val closeScreen = MutableLiveData<Unit>()

    /** A recipe suggestion asked for without a signed-in user. */
    val refreshFinished = MutableLiveData<Unit>()

    /** The sign-in row of the drawer with no user signed in: sign in with these extras. */
    val signInLiveData = MutableLiveData<Bundle?>()

    /** The recipes of the feed. */
    val feedLiveData = MutableLiveData<List<Recipe>>()

    /** The categories of the feed's chips. */
    val categoriesLiveData = MutableLiveData<List<Category>>()

    /** Whether a user is signed in (the drawer's last row). */
    val signedInLiveData = MutableLiveData<Boolean>()

    /** Whether the drawer offers to remove the ads (no premium). */
    val showRemoveAdsLiveData = MutableLiveData<Boolean>()

    val filterLiveData get() = selectedFilterLiveData
    val refreshSignal get() = refreshLiveData
    val veganChallengeSignal get() = questionnaireHasPrivacyAndFeedBackAccessLiveData
    val veganChallengePurchaseSignal get() = questionnaireNoPrivacyAndFeedBackAccessLiveData
    val telreToSignal get() = dietPlanHasFoodAccessLiveData
    val telreToPurchaseSignal get() = dietPlanNoFoodAccessLiveData
    val premiumPurchaseSignal get() = userNotPremiumLiveData
    val isLoading get() = isLoadingLiveData
    val policyUrl get() = lastSearchTermLiveData

    // The events HomeActivity observes, each with the HomeNavigationHandler variant it goes to and
    // what that variant does.

    /** 10: the recipe's details (a picked recipe, or the suggested one of RefreshDataAction). */
    val openRecipeEvent: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(recipeKeyLiveData) { value = it }
        addSource(searchQueryLiveData) { value = it }
    }

    /** 12: views the link. */
    val openSearchEvent: LiveData<String> get() = urlLiveData

    /** 13: the vegan profile. */
    val openFavoritesEvent: LiveData<Unit> get() = refreshLiveData

    /** 14: the page in the web view (blog, terms). */
    val openQuestionnaireEvent: LiveData<String> get() = lastSearchTermLiveData

    /** 15: searches by the one filter. */
    val openSettingsEvent: LiveData<FilterEnum?> get() = selectedFilterLiveData

    /** 16: searches by the filters. */
    val openSubscriptionEvent: LiveData<Array<FilterEnum>> get() = filtersLiveData

    private var started = false

    /** 17: the start-up work, once, after the first result of IntentFilterApplyAction. */
    val openCategoryEvent: LiveData<Any?> = MediatorLiveData<Any?>().apply {
        for (source in listOf<LiveData<*>>(deepLinkExtras, loginRefreshed)) {
            addSource(source) {
                if (!started) {
                    started = true
                    value = it
                }
            }
        }
    }

    /** 18 and above: sign-in, closing this screen. */
    val openFilterEvent: LiveData<Bundle?> get() = signInLiveData

    /** 0: the challenge reward check, after the user's data was refreshed. */
    val openShoppingListEvent: LiveData<Unit?> get() = refreshUserDataLiveData

    /** 2: the vegan challenge. */
    val shareAppEvent: LiveData<Unit> get() = questionnaireHasPrivacyAndFeedBackAccessLiveData

    /** 3: buys the vegan challenge. */
    val rateAppEvent: LiveData<Unit> get() = questionnaireNoPrivacyAndFeedBackAccessLiveData

    /** 4: the vegan diet. */
    val openPrivacyPolicyEvent: LiveData<Unit> get() = dietPlanHasFoodAccessLiveData

    /** 5: buys the vegan diet. */
    val openTermsEvent: LiveData<Unit> get() = dietPlanNoFoodAccessLiveData

    /** 6: says the user has premium already. */
    val contactSupportEvent: LiveData<Unit> get() = userPremiumLiveData

    /** 7: buys premium. */
    val showAdEvent: LiveData<Unit> get() = userNotPremiumLiveData

    /** 8: asks to sign in (a recipe suggestion without a user). */
    val loadingEvent: LiveData<DeepLinkingSignIn> = refreshFinished.map { DeepLinkingSignIn(true, null) }

    /** 9: the questionnaire of this type. */
    val errorEvent: LiveData<QuestionnaireType> get() = dietPlanDestLiveData

    // The routines that the handlers of this package call by these names.

    suspend fun applyFilter(filter: FilterEnum?) = setFilter(filter)

    suspend fun refreshRecipes() = refreshRecipesRoutine()

    suspend fun checkQuestionnaireAccess() = checkQuestionnaireAccessRoutine()

    suspend fun checkDietPlanAccess() = checkDietPlanAccessRoutine()

    suspend fun checkUserPlan() = getUserPlanState()

    suspend fun triggerBannerClickEvent(banner: Banner) = handleBannerClick(banner, this)

    suspend fun triggerRecipeSuggestEvent() = RefreshDataAction(this).invoke()

    /** A category chip: the feed shows the category's recipes. */
    suspend fun changeFilter(category: Category) {
        CategoryFilterAction(category, this).invoke()
        loadRecipes()
    }

    /** The filter-reset row: the feed shows every recipe again. */
    suspend fun handleFlagReset() {
        filterSelection.value = emptyArray()
        loadRecipes()
    }

    /**
     * A drawer row. The sign-in row signs the user out, or asks to sign in when nobody is; every
     * other row does what MenuItemClickAction does for it.
     */
    suspend fun triggerEventMenuItemClick(item: DrawerMenuItem) {
        val type = MenuItemType.valueOf(item)
        if (type == MenuItemType.MENU_ITEM_SMART_LOGIN) {
            if (userUseCase.isLoggedIn()) {
                val user = userUseCase as UserUseCaseImpl
                withContext(user.dispatcher) { user.signOutCoroutine() }
                loadMenuItems()
                loadRecipes()
            } else {
                signInLiveData.value = null
            }
        }
        MenuItemClickAction(type, this).invoke()
    }

    // The start-up work (HomeNavigationHandler variant 17).

    suspend fun redirectToVeganChallenge(redirect: Boolean?) = refreshIfEnabled(redirect, this)

    suspend fun redirectToTelreTo(redirect: Boolean?) = loadIfEnabled(redirect, this)

    suspend fun redirectToPremium(redirect: Boolean?) = fetchIfEnabled(redirect, this)

    suspend fun redirectToQuariRo(redirect: Boolean?) = ConditionalRefreshAction(redirect, this).invoke()

    suspend fun handleExtras(extras: Bundle?) = handleRedirect(extras, this)

    suspend fun loadBanners() = LoadBannersRoutine(this).load()

    /** The categories that name a recipe filter. */
    fun loadCategories() {
        categoriesLiveData.value = Category.entries.filter { category -> FilterEnum.entries.any { it.name == category.name } }
    }

    /** Syncs the subscription state, then the drawer's: signed in, and whether ads can be removed. */
    suspend fun loadMenuItems() {
        checkSync(this)
        signedInLiveData.value = userUseCase.isLoggedIn()
        showRemoveAdsLiveData.value = !userUseCase.isSubscribed()
    }

    /** The feed: the recipes of the selected filter (every recipe without one). */
    suspend fun loadRecipes() {
        recipesUseCase.fetchRecipes("", filterSelection.value.orEmpty().toList()) { feedLiveData.postValue(it) }
    }

    /** Whether this build must be updated: [remoteConfigLiveData] gets a value when it must. */
    suspend fun checkUpdate() {
        if (remoteConfigUseCase.isUpdateRequired()) remoteConfigLiveData.value = Unit
    }
}
