package s

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

/** The first commit's name for foundation's BorderStroke. */
typealias w_2 = BorderStroke

/** BorderStroke(width, brush); the Dp arrives unboxed as Float. */
fun w_2(width: Float, brush: Brush): BorderStroke = BorderStroke(Dp(width), brush)
