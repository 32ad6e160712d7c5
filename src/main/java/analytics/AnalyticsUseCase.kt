package analytics

import analytics.resetChallenge as logSignUp
import app.analytics.SearchRecipeEvent
import app.coroutines.PlanSuspendCalls
import app.data.repository.AnalyticsRepositoryImpl
import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.FilterEnum
import com.oblevia.govegan.data.model.WeekChallengeTask

/**
 * The analytics use case (implemented by AnalyticsUseCaseImpl): one method per analytics event.
 * Each runs the analytics function or action of this package for its event, which logs it through
 * the session's FirebaseAnalytics on the session's dispatcher. The events whose arguments are app
 * model objects are in AnalyticsModelEvents.kt.
 */
interface AnalyticsUseCase {
    // SIGN_IN_EVENT
    suspend fun logSignIn() = impl.loadChallenge()

    // SIGN_IN_VIEW_EVENT
    suspend fun logSignInView() = impl.syncChallenge()

    // SIGN_UP_EVENT
    suspend fun resetChallenge() = impl.logSignUp()

    // RETRIEVE_PASSWORD_EVENT
    suspend fun refresh() = impl.refreshChallenge()

    // CATEGORY_CLICK_EVENT
    suspend fun logCategory(category: Category) = CategoryAction(impl, category)()

    // VEGAN_PROFILE_CATEGORY_SELECT_EVENT
    suspend fun logQuariRoCategorySelect(filter: FilterEnum) = applyFilterJob(impl, filter)

    // VEGAN_PROFILE_OPEN_EVENT
    suspend fun logQuariRoOpen() = resetDataJob(impl)

    // BLOG_OPEN_EVENT
    suspend fun logBlogOpen(url: String) = SearchAction(impl, url)()

    // SEARCH_RECIPE_EVENT
    suspend fun logSearchRecipe(term: String, filters: List<FilterEnum>) {
        val session = (impl.analyticsRepository as AnalyticsRepositoryImpl).session
        PlanSuspendCalls.withDispatcher(session.dispatcher, SearchRecipeEvent(session, term, filters, null))
    }

    // PAGE_VISITED
    suspend fun logPageVisited(url: String) = FetchBySlugAction(impl, url)()

    // RECIPE_SUGGEST_CLICK with IS_PREMIUM
    suspend fun setFlag(isPremium: Boolean) = setFlagJob(impl, isPremium)

    // OPEN_RECIPE_DETAILS_FROM_NOTIFICATION
    suspend fun logRecipeOpenFromNotification(recipeKey: String) = FetchByNameAction(impl, recipeKey)()

    // OPEN_VEGAN_CHALLENGE_FROM_NOTIFICATION
    suspend fun logVeganChallengeOpenFromNotification(challenge: String) = FetchByCodeAction(impl, challenge)()

    // VEGAN_CHALLENGE_PURCHASE_NOTIFICATION
    suspend fun logVeganChallengePurchaseNotification(challenge: String) = ResolveUrlAction(impl, challenge)()

    // VEGAN_DIET_PURCHASE_NOTIFICATION
    suspend fun logTelreToPurchaseNotification() = syncAllJob(impl)

    // PREMIUM_PURCHASE_NOTIFICATION
    suspend fun logPremiumPurchaseNotification() = LoadAllAction(impl)()

    // PREMIUM_PURCHASE_CONFIRM
    suspend fun logPremiumPurchaseConfirm() = refreshAllJob(impl)

    // VEGAN_CHALLENGE_ACCESS_EVENT
    suspend fun logChallengeOpened(plan: ChallengePlanEnum, isActive: Boolean) = setChallengePlanJob(impl, plan, isActive)

    // VEGAN_CHALLENGE_CREATED_EVENT
    suspend fun logChallengePlanSelected(plan: ChallengePlanEnum) = removeChallengePlanJob(impl, plan)

    // VEGAN_CHALLENGE_LOADED_EVENT
    suspend fun logChallengeLoaded(plan: ChallengePlanEnum) = impl.updatePlan(plan)

    // VEGAN_CHALLENGE_WEEK_TASK_STATE_CHANGE, with the task's done flag inverted
    suspend fun logWeekTaskToggled(task: WeekChallengeTask, plan: ChallengePlanEnum) = ToggleTaskAction(task, impl, plan)()

    // VEGAN_DIET_ACCESS_EVENT
    suspend fun setChallengeAttendedFlag(hasTelreTo: Boolean) = impl.setChallengeFlag(hasTelreTo)

    // VEGAN_DIET_TASK_STATE_CHANGED_EVENT with WEEK_NUMBER
    suspend fun countUpdate(weekNumber: Int?) = CountUpdateAction(impl, weekNumber)()

    // VEGAN_DIET_LOAD_EVENT
    suspend fun logTelreToLoad() = LoadVeganChallengeCoroutine(impl)()

    // VEGAN_DIET_CREATED_EVENT
    suspend fun logTelreToCreated() = LoadTelreToCoroutine(impl)()
}

/** The implementation the analytics functions take. */
internal val AnalyticsUseCase.impl: AnalyticsUseCaseImpl
    get() = this as AnalyticsUseCaseImpl
