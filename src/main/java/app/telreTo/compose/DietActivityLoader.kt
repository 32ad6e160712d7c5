/*
 * Selects a week day via selectDay, run after an ad whenever isReady is true.
 */
package app.telreTo.compose

import com.oblevia.govegan.ui.telreTo.TelreToActivity

suspend fun TelreToViewModel.loadDietActivity(
    activity: TelreToActivity,
    weekDay: Int?
) {
    showAdThenRun(activity = activity, weekDay = weekDay) {
        selectDay(weekDay = weekDay)
    }
}
