package app.telreTo.compose

import com.oblevia.govegan.data.model.TelreToDay
import com.oblevia.govegan.ui.telreTo.TelreToActivity

// The diet screen's view-model steps in the form its handlers call them.

/** Loads week [weekDay] (the current one when null) after the ad, as TelreToSelectionRef kind 2 calls it. */
internal suspend fun DietActivityLoader(vm: TelreToViewModel, activity: TelreToActivity, weekDay: Int?) =
    vm.loadDietActivity(activity, weekDay)

/** showAdThenRun for a chosen [day] of the week (TelreToSelectionRef kind 3). */
internal suspend fun TelreToViewModel.showAdThenRun(activity: TelreToActivity, day: TelreToDay, action: suspend (Int?) -> Unit) =
    showAdThenRun(activity, day.number, action)

/** Whether the day is the one shown (TelreToDay.isSelected). */
internal var TelreToDay.selected: Boolean
    get() = isSelected
    set(value) { isSelected = value }

/** The activity's content composed with the decompiled caller's [composer] (TelreToContentLambda). */
internal fun TelreToActivity.Content(composer: androidx.compose.runtime.Composer, changed: Int) = k0.bridge(composer) { Content() }
