/*
 * Holds the state of the vegan challenge screen and turns user actions into use-case calls,
 * LiveData events and analytics. initChallenge runs first: it fixes selectedPlan to the
 * twelve-week plan. It then either reports an existing challenge or shows the plan dialog and
 * waits for a challenge to be created. Task handlers read selectedPlan, persist the change through
 * VeganChallengeUseCase, mirror it in the cached week in weekLiveData, post day or week completion
 * events, and log. showAdThenRun can put an interstitial ad in front of any such action, gated by
 * the flag that userFlag writes.
 */
package app.challenge.tasks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdsUseCase
import analytics.AnalyticsUseCase
import analytics.logExternalReadTaskOpened
import analytics.logInternalReadTaskOpened
import analytics.logRecipeTaskOpened
import analytics.logTaskToggled
import android.net.Uri
import app.dialog.DataResult
import app.auth.flow.UserUseCase
import app.challenge.sync.VeganChallengeUseCase
import app.config.ConfigUseCase
import app.notifications.NotificationsUseCase
import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.ExternalReadChallengeTask
import com.oblevia.govegan.data.model.InternalReadChallengeTask
import com.oblevia.govegan.data.model.RecipeChallengeTask
import com.oblevia.govegan.data.model.VeganChallengeTask
import com.oblevia.govegan.data.model.ViewChallengeWeek
import com.oblevia.govegan.data.model.WeekChallengeTask
import com.oblevia.govegan.ui.veganChallenge.VeganChallengeActivity
import kotlinx.coroutines.launch

class VeganChallengeViewModel(
    val veganChallengeUseCase: VeganChallengeUseCase,
    val analyticsUseCase: AnalyticsUseCase,
    val notificationsUseCase: NotificationsUseCase,
    val userUseCase: UserUseCase,
    val adsUseCase: AdsUseCase,
    val configUseCase: ConfigUseCase
) : ViewModel() {
    /**
     * Set by initChallenge and read by every task handler to tag its use-case and analytics calls.
     */
    internal var selectedPlan: ChallengePlanEnum = ChallengePlanEnum.TWELVE_WEEKS
    /**
     * Backing flag behind userFlag; when true, showAdThenRun shows an ad before the action.
     */
    private var configLoaded: Boolean = false

    val weekLiveData = MutableLiveData<ViewChallengeWeek>()
    val postKeyLiveData = MutableLiveData<String>()
    val recipeKeyLiveData = MutableLiveData<String>()
    val pageLinkLiveData = MutableLiveData<String>()
    val showPlanDialog = MutableLiveData<Boolean>(false)
    val planLiveData = MutableLiveData<Any>()
    val planEnumLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    val progressLiveData = MutableLiveData<Any>()
    val completeLiveData = MutableLiveData<Any>()
    val toastLiveData = MutableLiveData<Any>()
    val dayCompleteLiveData = MutableLiveData<Any>()
    val weekCompleteLiveData = MutableLiveData<Any>()
    val navigateLiveData = MutableLiveData<Any>()
    val refreshLiveData = MutableLiveData<Any>()

    // What the screen and VeganChallengeActivity observe besides the above (the activity reads
    // some of the above under other names, see ui/veganChallenge/ChallengeScreenEvents.kt).

    /** Whether the user has the 12-week plan with ads, as the plan check reported it: showAdThenRun reads it as configLoaded. */
    var userFlag: Boolean?
        get() = configLoaded
        set(value) {
            // Only an explicit true enables ads: null and false both store false. For example,
            // userFlag = null makes showAdThenRun run the action at once, and the getter then
            // reads false, never null.
            configLoaded = value == true
        }
    val loading = MutableLiveData<Boolean>()
    val pickImage = MutableLiveData<String>()
    val selectImageRequest = MutableLiveData<Any>()
    val takePhotoRequest = MutableLiveData<Any>()
    val shareContent = MutableLiveData<Uri>()
    /** The menu's "manage subscription" (Play's page); openSubscription, the page's other request, is set by nothing here. */
    val manageSubscriptionRequest = MutableLiveData<Any>()
    val openSubscription = MutableLiveData<Any>()
    val closeScreen = MutableLiveData<Boolean>()

    /** The outcomes of a challenge reload (platform/DispatchLambda.kt kind 22). */
    val statusEvent get() = planLiveData
    /**
     * Both aliases return the same LiveData objects, so a value set through either name reaches
     * the observers of the other.
     */
    val failureEvent get() = errorLiveData

    /** Starts the challenge [plan] the screen was opened for. */
    suspend fun selectPlan(plan: ChallengePlanEnum?) = planSelectionCoroutine(plan)

    /** The photo the user picked or took to share the challenge. */
    fun setUri(uri: Uri) {
        shareContent.value = uri
    }

    /** Publishes a loaded week (app/callbacks/CallbackHandler.kt kind 12). */
    suspend fun loader(result: DataResult<*>) = weekLoadCoroutine(result)

    /**
     * Marks the task done through fetchChallenge only if it isn't done yet, so reopening a
     * finished task just publishes the link and logs again.
     */
    internal suspend fun openExternalRead(external: ExternalReadChallengeTask) {
        val plan = selectedPlan
        if (!external.isTaskDone) veganChallengeUseCase.fetchChallenge(plan, external)
        pageLinkLiveData.value = external.pageLink
        analyticsUseCase.logExternalReadTaskOpened(external, selectedPlan)
    }

    /**
     * Same flow as openExternalRead, but publishes the post key.
     */
    internal suspend fun openInternalRead(internal: InternalReadChallengeTask) {
        val plan = selectedPlan
        if (!internal.isTaskDone) veganChallengeUseCase.fetchChallenge(plan, internal)
        postKeyLiveData.value = internal.postKey
        analyticsUseCase.logInternalReadTaskOpened(internal, selectedPlan)
    }

    internal suspend fun openRecipe(recipe: RecipeChallengeTask) {
        val plan = selectedPlan
        if (!recipe.isTaskDone) veganChallengeUseCase.fetchChallenge(plan, recipe)
        recipeKeyLiveData.value = recipe.recipeKey
        analyticsUseCase.logRecipeTaskOpened(recipe, selectedPlan)
    }

    /**
     * Unlike the open handlers, always calls fetchChallenge. It then flips the matching task in
     * every day of the cached week and checks that day for completion.
     */
    internal suspend fun toggleVeganTask(veganTask: VeganChallengeTask) {
        val plan = selectedPlan
        veganChallengeUseCase.fetchChallenge(plan, veganTask)

        weekLiveData.value?.let { week ->
            week.weekDays.forEachIndexed { _, weekChallengeDay ->
                val key = veganTask.key
                var holdsTask = false
                // The task's runtime type picks which of the day's three maps is searched; a task
                // of any other type matches none, so holdsTask stays false and no day event is
                // posted.
                if (veganTask is RecipeChallengeTask) {
                    findEntryByKey(key, weekChallengeDay.recipeTasks)?.let { entry ->
                        holdsTask = true
                        val mutable = weekChallengeDay.recipeTasks[entry.key]
                        // The stored entry gets the opposite of the passed task's flag: a task
                        // passed with isTaskDone false is stored as true.
                        mutable?.isTaskDone = !veganTask.isTaskDone
                    }
                } else if (veganTask is InternalReadChallengeTask) {
                    findEntryByKey(key, weekChallengeDay.internalReadingTasks)?.let { entry ->
                        holdsTask = true
                        val mutable = weekChallengeDay.internalReadingTasks[entry.key]
                        mutable?.isTaskDone = !veganTask.isTaskDone
                    }
                } else if (veganTask is ExternalReadChallengeTask) {
                    findEntryByKey(key, weekChallengeDay.externalReadingTasks)?.let { entry ->
                        holdsTask = true
                        val mutable = weekChallengeDay.externalReadingTasks[entry.key]
                        mutable?.isTaskDone = !veganTask.isTaskDone
                    }
                }

                val allTasks = mutableListOf<VeganChallengeTask>()
                allTasks.addAll(weekChallengeDay.recipeTasks.values)
                allTasks.addAll(weekChallengeDay.internalReadingTasks.values)
                allTasks.addAll(weekChallengeDay.externalReadingTasks.values)
                // A day with no tasks counts as complete. The event is posted only for a day
                // holding the toggled task.
                val isDayCompleted = allTasks.isEmpty() || allTasks.all { it.isTaskDone }
                // Example: a day has two recipe tasks, one done, and the other is toggled from
                // false; both are then true, so the event fires. It can fire once for each day
                // holding the key.
                if (holdsTask && isDayCompleted) {
                    dayCompleteLiveData.value = Unit
                }
            }
        }

        val plan2 = selectedPlan
        analyticsUseCase.logTaskToggled(veganTask, plan2)
    }

    /**
     * Linear scan returning the first entry whose map key equals the task key; a null key never
     * matches, since the map keys are non-null strings.
     */
    private fun findEntryByKey(
        key: String?,
        source: Map<String, VeganChallengeTask>
    ): Map.Entry<String, VeganChallengeTask>? {
        return source.entries.find { it.key == key }
    }

    /**
     * indexOf matches by equals; when the task isn't in the cached list, the use-case call and the
     * log still run but no local state changes.
     */
    internal suspend fun toggleWeekTask(weekTask: WeekChallengeTask) {
        val plan = selectedPlan
        veganChallengeUseCase.toggleWeekTask(weekTask, plan)

        weekLiveData.value?.let { week ->
            val index = week.weekChallenges.indexOf(weekTask)
            if (index >= 0) {
                week.weekChallenges[index].isTaskDone = !weekTask.isTaskDone
                // Reassigning the same object is what notifies observers after the in-place
                // change.
                weekLiveData.value = week
                val isWeekCompleted = week.weekChallenges.isEmpty() || week.weekChallenges.all { it.isTaskDone }
                if (isWeekCompleted) {
                    weekCompleteLiveData.value = Unit
                }
            }
        }

        val plan2 = selectedPlan
        analyticsUseCase.logWeekTaskToggled(weekTask, plan2)
    }

    // Runs the action right away, or after an interstitial ad for a user with the plan with ads.
    internal suspend fun showAdThenRun(activity: VeganChallengeActivity, task: Any, action: suspend (Any) -> Unit) {
        // With ads, the action runs later from the ad callback in a coroutine on viewModelScope,
        // so this call returns before the action finishes. Without ads, it runs inline in the
        // caller's coroutine.
        if (configLoaded) {
            configUseCase.getInterstitialAdsFrequency()
            adsUseCase.showInterstitialAd(activity) {
                viewModelScope.launch { action(task) }
            }
        } else {
            action(task)
        }
    }

    suspend fun initChallenge() {
        selectedPlan = ChallengePlanEnum.TWELVE_WEEKS
        val plan = ChallengePlanEnum.TWELVE_WEEKS
        val hasChallenge = veganChallengeUseCase.hasChallenge(plan)
        // Progress is cleared before branching, so both outcomes hide it.
        progressLiveData.value = false
        if (hasChallenge) {
            completeLiveData.value = Unit
        } else {
            showPlanDialog.value = true
            veganChallengeUseCase.observeChallengeCreated {
                // Each time the use case invokes this callback, ChallengePlanInitCoroutine is
                // launched on viewModelScope, tying it to the ViewModel's lifetime.
                viewModelScope.launch { ChallengePlanInitCoroutine() }
            }
        }

        val plan3 = selectedPlan
        // Logged on both branches, with hasChallenge telling whether an existing challenge was
        // found.
        analyticsUseCase.logChallengeOpened(plan3, hasChallenge)
    }
}
