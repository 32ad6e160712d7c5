package app.deeplink

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.AnalyticsUseCase
import analytics.AnalyticsUseCaseImpl
import analytics.ApplyEntryJob
import analytics.ApplyFilterJob
import analytics.LogDietPlanAccessJob
import analytics.ResetDataJob
import analytics.SaveEntryJob
import analytics.SearchAction
import app.ads.AdsUseCase
import banners.BannersUseCase
import app.billing.InAppPurchaseUseCase
import app.config.ConfigUseCase
import dynamiclinks.DynamicLinksUseCase
import app.profile.coroutines.InteractionsUseCase
import app.notifications.NotificationsUseCase
import app.recipes.ui.RecipesUseCase
import app.auth.flow.CheckEmailCoroutine
import user.CheckPlanAccessCoroutine
import app.auth.flow.FetchUserCoroutine
import app.auth.flow.SignOutCoroutine
import app.auth.flow.SyncUserCoroutine
import app.auth.flow.UserUseCase
import user.UserUseCaseImpl
import com.oblevia.govegan.data.model.FilterEnum
import com.oblevia.govegan.data.model.QuestionnaireType
import kotlinx.coroutines.withContext

/**
 * Every LiveData here is written with value, which must happen on the main thread; each
 * withContext block switches only for its job and returns to the caller's context before any value
 * is set.
 */
class HomeViewModel(
    private val interactionsUseCase: InteractionsUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val userUseCase: UserUseCase,
    val bannersUseCase: BannersUseCase,
    private val recipesUseCase: RecipesUseCase,
    private val notificationsUseCase: NotificationsUseCase,
    private val dynamicLinksUseCase: DynamicLinksUseCase,
    private val inAppPurchaseUseCase: InAppPurchaseUseCase,
    private val remoteConfigUseCase: ConfigUseCase,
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
        withContext(analytics.dispatcher, SearchAction(analytics, searchTerm, null))
    }

    suspend fun getUserPlanState() {
        val user = userUseCase as UserUseCaseImpl
        val planState = withContext(user.dispatcher, CheckEmailCoroutine(user, null))
        val analytics = analyticsUseCase as AnalyticsUseCaseImpl
        // The plan state is logged for every result, before branching.
        withContext(analytics.dispatcher, ApplyEntryJob(analytics, planState, null))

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
        withContext(analytics.dispatcher, ApplyFilterJob(analytics, filter, null))
    }

    suspend fun checkQuestionnaireAccessRoutine() {
        val user = userUseCase as UserUseCaseImpl
        // Both results are fetched every time, but hasAccess is only read when prepared has
        // ordinal 0 and data true.
        val prepared = withContext(user.dispatcher, SignOutCoroutine(user, null))
        val hasAccess = withContext(user.dispatcher, FetchUserCoroutine(user, null))
        val analytics = analyticsUseCase as AnalyticsUseCaseImpl
        withContext(analytics.dispatcher, SaveEntryJob(analytics, prepared, null))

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
            val refreshed = withContext(user.dispatcher, SyncUserCoroutine(user, null))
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
        val precheck = withContext(user.dispatcher, CheckPlanAccessCoroutine(user, null))
        val planAccess = withContext(user.dispatcher, FetchUserCoroutine(user, null))
        val analytics = analyticsUseCase as AnalyticsUseCaseImpl
        withContext(analytics.dispatcher, LogDietPlanAccessJob(analytics, precheck, null))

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
        withContext(analytics.dispatcher, ResetDataJob(analytics, null))
    }
}
