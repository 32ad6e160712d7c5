package b0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** The first commit's name for RoundedCornerShapeKt. */
object g_2 {
    /** RoundedCornerShape(size); the Dp arrives unboxed as Float. */
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
