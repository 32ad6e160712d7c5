/*
 * Draws the body of a scaffold by wrapping a WeekPagerContent lambda, built from its own fields,
 * in a Surface. The Surface's modifier is derived from modifier through c_2.b.
 */
package app.ui.diet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ScaffoldContent(
    private val weekNumber: Int,
    private val modifier: Modifier,
    private val onRefresh: () -> Unit,
    private val onWeekSelected: (Int) -> Unit,
    private val onTaskToggled: (Int) -> Unit,
    private val onItemClick: (Int) -> Unit,
    private val showHeader: Boolean,
    private val enabled: Boolean,
    private val highlighted: Boolean,
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        p1: PaddingValues,
        p2: Composer,
        p3: Int
    ) {
        // The skip test masks p3 with 0x51 and expects 0x10. For example, p3 = 0x10 while skipping
        // skips the body, while p3 = 0x11 gives 0x11 and composes.
        if ((p3 and 0x00000051) == 0x00000010 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val paddingModifier = androidx.compose.foundation.layout.c_2.b(modifier)

            // Field names shift on the way in: enabled becomes WeekPagerContent's highlighted and
            // highlighted becomes its showDivider, while showHeader keeps its name.
            val pagerContent = composableLambda(
                p2,
                -2004024435,
                true,
                WeekPagerContent(
                    weekNumber,
                    modifier,
                    onRefresh,
                    onWeekSelected,
                    onTaskToggled,
                    onItemClick,
                    showHeader,
                    enabled,
                    highlighted
                )
            )

            // pagerContent fills the Surface's content position, and the other Surface arguments
            // are passed as null or zero.
            Surface(
                paddingModifier,
                null,
                0L,
                0L,
                null,
                0.0f,
                pagerContent,
                p2,
                1572864,
                62
            )
        }
    }

}
