package app.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

/** The first commit's bag `app.utils.DateUtils`: the app composable that app.ui.diet.SurfaceContent calls with its composer. */
object DateUtils {
    /** ua.l_2.L: [content] under r0.b_2's search bar, through SurfaceContent's scaffold (kind 0), of which its kind 1 is the restart. */
    @JvmStatic
    fun surfaceItem(
        title: String, onClick: (String) -> Unit, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit,
        content: Function3<PaddingValues, Composer, Int, Unit>, composer: Composer, changed: Int,
    ) = ua.l_2.L(title, onClick, onPrimaryClick, onSecondaryClick, content, composer, changed)
}
