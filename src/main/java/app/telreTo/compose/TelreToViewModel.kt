package app.telreTo.compose

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import analytics.AnalyticsUseCase
import analytics.recipeSave
import androidx.lifecycle.viewModelScope
import app.callbacks.CallbackHandler
import app.dialog.DataResult
import kotlinx.coroutines.launch
import platform.DispatchLambda

import app.ads.AdsUseCase
import app.auth.flow.UserUseCase
import app.config.RemoteConfigUseCase
import app.tasks.TelreToUseCase

import com.oblevia.govegan.data.model.TelreToRecipe
import com.oblevia.govegan.data.model.ViewTelreToWeek
import com.oblevia.govegan.ui.telreTo.TelreToActivity

class TelreToViewModel(
    val telreToUseCase: TelreToUseCase,
    val adsUseCase: AdsUseCase,
    val analyticsUseCase: AnalyticsUseCase,
    val userUseCase: UserUseCase,
    val remoteConfigUseCase: RemoteConfigUseCase
) : ViewModel() {

    val weekLiveData = MutableLiveData<ViewTelreToWeek?>()
    val errorLiveData = MutableLiveData<String?>()
    val adsShownLiveData = MutableLiveData<Boolean>(false)
    val contentLiveData = MutableLiveData<Unit?>()
    val dayLiveData = MutableLiveData<Int>()
    val recipeLiveData = MutableLiveData<Unit?>()
    val progressLiveData = MutableLiveData<Unit?>()
    val statusLiveData = MutableLiveData<Unit?>()

    val loadingLiveData = MutableLiveData<Boolean>()
    val navigateLiveData = MutableLiveData<Unit?>()
    val completedLiveData = MutableLiveData<Unit?>()

    /** The diet could not be created (platform/DispatchLambda.kt kind 23). */
    val failureEvent = MutableLiveData<Unit?>()

    /** No user is signed in (platform/DispatchLambda.kt kind 23): the sign-in path, as contentLiveData. */
    val statusEvent get() = contentLiveData

    val loading get() = loadingLiveData

    var isReady: Boolean? = false

    /**
     * While isReady is false the action runs at once. Otherwise remote config is fetched first and
     * the action waits for the ad's completion callback.
     */
    suspend fun showAdThenRun(
        activity: TelreToActivity,
        weekDay: Int?,
        action: suspend (weekDay: Int?) -> Unit
    ) {
        if (isReady == true) {
            remoteConfigUseCase.fetchConfig()
            adsUseCase.show(activity) { action(weekDay) }
        } else
            action(weekDay)
    }

    suspend fun loadDietStatus() {
        val hasStoredWeek = telreToUseCase.prefetchData()
        // Loading is cleared before branching, so it ends on both paths.
        loadingLiveData.value = false
        if(hasStoredWeek){
            navigateLiveData.value = Unit
        }else{
            adsShownLiveData.value = true
            telreToUseCase.loadOrSaveDietQuestionnaire(DispatchLambda(this, 23))
        }
        // Recorded after either branch, with true only when a stored week exists.
        analyticsUseCase.setChallengeAttendedFlag(hasStoredWeek)
    }

    suspend fun selectDay(weekDay: Int?) {
        loadingLiveData.value = true
        telreToUseCase.loadOrSaveDietQuestionnaire(weekDay, CallbackHandler(13, this, weekDay))

        // Counted whether selection succeeded or failed.
        analyticsUseCase.countUpdate(weekDay)
    }

    suspend fun toggleRecipeDone(recipe: TelreToRecipe) {
        telreToUseCase.toggleTaskDone(recipe)
        // With no loaded week, only the use case and analytics see the toggle.
        weekLiveData.value?.let { week ->
            val weekDays = week.weekDays
            // Flip the recipe in every day that holds it; report each such day whose recipes are all done
            weekDays.forEachIndexed { index, day ->
                day.recipes.entries.firstOrNull { entry -> entry.key == recipe.key }
                    ?.let { entry ->
                        weekDays[index].recipes[entry.key]?.taskDone = !recipe.taskDone
                        val dayRecipes = ArrayList<TelreToRecipe>()
                        dayRecipes.addAll(weekDays[index].recipes.values.toList())
                        // Only a day holding the recipe is checked. This can fire once per
                        // finished day.
                        if (dayRecipes.all { dayRecipe -> dayRecipe.taskDone })
                            completedLiveData.value = Unit
                    }
            }
        }

        analyticsUseCase.recipeSave(recipe)
    }

    /** Reloads the user's status and the diet ([reason] is informative only). */
    fun refresh(reason: String?) {
        viewModelScope.launch { TelreToRefreshCoroutine(this@TelreToViewModel) }
    }

    /** Shows the week of a successful load (app.callbacks.CallbackHandler kind 13). */
    suspend fun loader(result: DataResult<*>) = TelreToWeekCoroutine(result, this)

    /** Ticks or unticks [recipe] of the selected day (TelreToSelectionRef kind 1). */
    suspend fun completeCurrentGoal(recipe: TelreToRecipe) = toggleRecipeDone(recipe)
}
