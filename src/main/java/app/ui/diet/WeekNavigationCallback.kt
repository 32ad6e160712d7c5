package app.ui.diet

import com.oblevia.govegan.data.model.ViewTelreToWeek
import kotlin.jvm.internal.Lambda

/**
 * Click action that hands the week number of the neighbouring week to onWeekNumber.
 */
class WeekNavigationCallback(
    private val onWeekNumber: (Int?) -> Unit,
    private val week: ViewTelreToWeek,
    private val direction: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Direction 0 goes to the previous week, any other value to the next one
        when (direction) {
            0 -> onWeekNumber(week.previousWeekNumber)
            else -> onWeekNumber(week.nextWeekNumber)
        }
    }

}
