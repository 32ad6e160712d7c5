package app.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblevia.govegan.data.model.UserQuariRo
import k0.bridge

/**
 * The first commit's bag `app.util.DateUtils`: the clock the plans' day selection reads (epoch
 * milliseconds; the plans' week and day dates are app/utils/ChallengeDates.kt) and the profile
 * screen's item composable.
 */
object DateUtils {
    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /** A stored createdAt value as epoch milliseconds (they are stored as such). */
    @JvmStatic
    fun toMillis(createdAt: Long): Long = createdAt

    /** The profile screen's tile for [profile] (app.ui.diet.DietDayListLambda's profile items). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun userProfileItem(profile: UserQuariRo, modifier: Modifier, onItemClick: (Any?) -> Any?, composer: Composer, changed: Int) =
        bridge(composer) { com.oblevia.govegan.ui.quariRo.ProfileItem(profile, modifier, onItemClick) }
}
