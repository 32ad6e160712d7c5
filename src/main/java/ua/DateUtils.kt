package ua

import androidx.compose.runtime.Composer

/** The first commit's renamed bag `ua.DateUtils`: the diet screen's back-press handler. */
object DateUtils {
    /** activity-compose BackHandler(onBack), as ua.l_2.N. */
    @JvmStatic
    fun BackPressHandler(onBack: Function0<*>, composer: Composer, changed: Int) = l_2.N(onBack, composer, changed)
}
