/*
 * Logs analytics events whose arguments are app model objects. Each AnalyticsSession extension
 * builds one event object from the session and its arguments, then hands it to
 * PlanSuspendCalls.withDispatcher together with the session's own dispatcher. The AnalyticsUseCase
 * extensions reach the implementation through impl, which casts the receiver to
 * AnalyticsUseCaseImpl; they either run a job or action object with it or call a method on it.
 * logQuariRoChange is the exception: it reaches the session itself through the analytics
 * repository and builds its event inline.
 */
package analytics

import app.analytics.AnalyticsSession
import app.analytics.ExternalReadingAccessEvent
import app.analytics.InternalReadingAccessEvent
import app.analytics.QuariRoChangeEvent
import app.analytics.ShareRecipeClickEvent
import app.analytics.VeganChallengeDayChangedEvent
import app.analytics.VeganChallengeRecipeAccessEvent
import app.analytics.VeganChallengeTaskStateChangeEvent
import app.analytics.VeganChallengeWeekChangedEvent
import app.coroutines.PlanSuspendCalls
import app.data.repository.AnalyticsRepositoryImpl
import app.deeplink2.FilterQuery
import app.dialog.DataResult
import com.oblevia.govegan.data.model.Banner
import com.oblevia.govegan.data.model.ChallengeDay
import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.ExternalReadChallengeTask
import com.oblevia.govegan.data.model.InternalReadChallengeTask
import com.oblevia.govegan.data.model.QuariRo
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.data.model.RecipeChallengeTask
import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum
import com.oblevia.govegan.data.model.TelreToDay
import com.oblevia.govegan.data.model.TelreToRecipe
import com.oblevia.govegan.data.model.VeganChallengeTask
import com.oblevia.govegan.data.model.ViewChallengeWeek

// The analytics events whose arguments are app model objects (recipes, challenge tasks, days and
// weeks, diet recipes, banners, deep links, results, purchase origins, vegan profiles). They are
// AnalyticsUseCase methods like those in AnalyticsUseCase.kt, written as extensions until the model
// types compile; then they belong in the interface.

// The events analytics/*.kt run through (AnalyticsRepositoryImpl).dataSource under these names.

// VEGAN_CHALLENGE_DAY_CHANGED
suspend fun AnalyticsSession.updateChallengeDay(plan: ChallengePlanEnum, day: ChallengeDay) {
    // Builds the event from this session, the plan and the day, and pairs it with the session's
    // dispatcher; every session extension in this file follows the same pattern.
    PlanSuspendCalls.withDispatcher(dispatcher, VeganChallengeDayChangedEvent(this, plan, day, null))
}

// VEGAN_CHALLENGE_WEEK_CHANGED
suspend fun AnalyticsSession.loadChallengeWeek(plan: ChallengePlanEnum, week: ViewChallengeWeek) {
    // The week is passed through to the event unchanged, as the ViewChallengeWeek the caller gave.
    PlanSuspendCalls.withDispatcher(dispatcher, VeganChallengeWeekChangedEvent(this, plan, week, null))
}

// VEGAN_CHALLENGE_EXTERNAL_READING_ACCESS
suspend fun AnalyticsSession.updateExternalTask(plan: ChallengePlanEnum, task: ExternalReadChallengeTask) {
    // The event takes the plan first and then the task, the same order as this function's
    // parameters.
    PlanSuspendCalls.withDispatcher(dispatcher, ExternalReadingAccessEvent(this, plan, task, null))
}

// VEGAN_CHALLENGE_INTERNAL_READING_ACCESS
suspend fun AnalyticsSession.updateInternalTask(plan: ChallengePlanEnum, task: InternalReadChallengeTask) {
    // Same shape as the external-reading event; only the task type and the event class differ.
    PlanSuspendCalls.withDispatcher(dispatcher, InternalReadingAccessEvent(this, plan, task, null))
}

// VEGAN_CHALLENGE_RECIPE_ACCESS
suspend fun AnalyticsSession.updateRecipeTask(plan: ChallengePlanEnum, task: RecipeChallengeTask) {
    // The RecipeChallengeTask goes into the event as given; nothing is looked up from it here.
    PlanSuspendCalls.withDispatcher(dispatcher, VeganChallengeRecipeAccessEvent(this, plan, task, null))
}

// VEGAN_CHALLENGE_TASK_STATE_CHANGE
suspend fun AnalyticsSession.updateVeganTask(plan: ChallengePlanEnum, task: VeganChallengeTask) {
    // Takes the general VeganChallengeTask type rather than one of the specific task types above.
    PlanSuspendCalls.withDispatcher(dispatcher, VeganChallengeTaskStateChangeEvent(this, plan, task, null))
}

// SHARE_RECIPE_CLICK_EVENT
suspend fun AnalyticsSession.saveRecipe(recipe: Recipe) {
    // Unlike the challenge events, this one has no plan argument: the event is built from the
    // session and the recipe alone.
    PlanSuspendCalls.withDispatcher(dispatcher, ShareRecipeClickEvent(this, recipe, null))
}

// The use case's methods for these events.

// PREMIUM_SELECTED_EVENT
suspend fun AnalyticsUseCase.logPremiumSelected(state: DataResult<*>) = applyEntryJob(impl, state)

// TWELVE_WEEKS_CHALLENGE_SELECTED_EVENT
suspend fun AnalyticsUseCase.logTwelveWeeksChallengeSelected(state: DataResult<*>) = saveEntryJob(impl, state)

// VEGAN_DIET_SELECTED_EVENT
suspend fun AnalyticsUseCase.logTelreToSelected(state: DataResult<*>) = SyncAction(impl, state)()

// PREMIUM_PURCHASE_CLICK
suspend fun AnalyticsUseCase.logPremiumPurchaseClick(origin: SubscriptionPurchaseOriginEnum) = PurchaseOriginAction(impl, origin)()

// PREMIUM_PURCHASE_WITH_ADS_CLICK
suspend fun AnalyticsUseCase.logPremiumPurchaseWithAdsClick(origin: SubscriptionPurchaseOriginEnum) = logSubscriptionOriginJob(impl, origin)

// RECIPE_DETAILS_OPEN_EVENT
suspend fun AnalyticsUseCase.saveBlog(recipe: Recipe) = saveRecipeJob(recipe, impl)

// RECIPE_REFERENCE_CLICK_EVENT
suspend fun AnalyticsUseCase.logRecipeReferenceClick(recipe: Recipe) = deleteRecipeJob(recipe, impl)

// SHARE_RECIPE_CLICK_EVENT
suspend fun AnalyticsUseCase.logShareRecipeClick(recipe: Recipe) = impl.saveRecipe(recipe)

// BANNER_CLICK_EVENT
suspend fun AnalyticsUseCase.logBannerClick(banner: Banner) = BannerClickAction(impl, banner)()

// OPEN_DEEP_LINK
suspend fun AnalyticsUseCase.logDeepLinkOpen(query: FilterQuery) = processItemJob(impl, query)

// VEGAN_CHALLENGE_EXTERNAL_READING_ACCESS, with the task marked done
suspend fun AnalyticsUseCase.logExternalReadTaskOpened(task: ExternalReadChallengeTask, plan: ChallengePlanEnum) =
    impl.updateExternalTask(task, plan)

// VEGAN_CHALLENGE_INTERNAL_READING_ACCESS, with the task marked done
suspend fun AnalyticsUseCase.logInternalReadTaskOpened(task: InternalReadChallengeTask, plan: ChallengePlanEnum) =
    impl.updateInternalTask(task, plan)

// VEGAN_CHALLENGE_RECIPE_ACCESS, with the task marked done
suspend fun AnalyticsUseCase.logRecipeTaskOpened(task: RecipeChallengeTask, plan: ChallengePlanEnum) =
    impl.updateRecipeTask(task, plan)

// VEGAN_CHALLENGE_TASK_STATE_CHANGE, with the task's done flag inverted
suspend fun AnalyticsUseCase.logTaskToggled(task: VeganChallengeTask, plan: ChallengePlanEnum) = impl.toggleVeganTask(task, plan)

// VEGAN_CHALLENGE_DAY_CHANGED; nothing for a null day
suspend fun AnalyticsUseCase.logChallengeDayChanged(day: ChallengeDay?, plan: ChallengePlanEnum) = impl.updateChallengeDay(day, plan)

// VEGAN_CHALLENGE_WEEK_CHANGED
suspend fun AnalyticsUseCase.plan(plan: ChallengePlanEnum, week: ViewChallengeWeek) = impl.loadChallengeWeek(plan, week)

// VEGAN_DIET_TASK_STATE_CHANGED_EVENT for a diet recipe
suspend fun AnalyticsUseCase.recipeSave(recipe: TelreToRecipe) = RecipeSaveAction(impl, recipe)()

// VEGAN_DIET_DAY_CHANGED_EVENT
suspend fun AnalyticsUseCase.logTelreToDayChanged(day: TelreToDay) = LoadTelreToDayCoroutine(impl, day)()

// VEGAN_DIET_RECIPE_ACCESS_EVENT
suspend fun AnalyticsUseCase.logTelreToRecipeAccess(recipe: TelreToRecipe) = SaveTelreToRecipeCoroutine(impl, recipe)()

// VEGAN_PROFILE_CHANGE
suspend fun AnalyticsUseCase.logQuariRoChange(profile: QuariRo) {
    // AnalyticsRepository declares no members, so this cast is the only way to reach the session.
    // It throws ClassCastException if the repository is any other implementation, and the cast to
    // AnalyticsUseCaseImpl inside impl throws in the same way.
    val session = (impl.analyticsRepository as AnalyticsRepositoryImpl).session
    // Runs the event on the session's dispatcher, just as the session extensions above do, so this
    // event is logged the same way even though it is built inline.
    PlanSuspendCalls.withDispatcher(session.dispatcher, QuariRoChangeEvent(session, profile, null))
}
