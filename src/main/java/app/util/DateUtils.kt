package app.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblevia.govegan.data.model.UserQuariRo
import java.util.Calendar
import k0.bridge

/**
 * The first commit's bag `app.util.DateUtils`: the date helpers of the diet and challenge plans
 * (epoch milliseconds, days starting at local midnight) and the profile screen's item composable.
 */
object DateUtils {
    const val DAY_MILLIS = 86_400_000L

    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /** A stored createdAt value as epoch milliseconds (they are stored as such). */
    @JvmStatic
    fun toMillis(createdAt: Long): Long = createdAt

    /** The start of the day of [millis]. */
    @JvmStatic
    fun toDayMillis(millis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The start of today. */
    @JvmStatic
    fun todayMillis(): Long = toDayMillis(currentTimeMillis())

    /** The creation time of a week plan built now: the start of today. */
    @JvmStatic
    fun createdAtForWeek(number: Int): Long = todayMillis()

    /** The start of day [index] (1 = today) of a week plan built now. */
    @JvmStatic
    fun createdAtForDay(index: Int): Long = todayMillis() + (index - 1) * DAY_MILLIS

    /** The profile screen's tile for [profile] (app.ui.diet.DietDayListLambda's profile items). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun userProfileItem(profile: UserQuariRo, modifier: Modifier, onItemClick: (Any?) -> Any?, composer: Composer, changed: Int) =
        bridge(composer) { com.oblevia.govegan.ui.quariRo.ProfileItem(profile, modifier, onItemClick) }
}
