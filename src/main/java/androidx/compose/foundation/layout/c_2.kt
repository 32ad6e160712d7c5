package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The first commit's name for foundation-layout SizeKt; Dp arguments arrive unboxed as Float. */
object c_2 {
    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxHeight() with the default fraction. */
    @JvmStatic
    fun b(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    /** fillMaxSize() with the default fraction. */
    @JvmStatic
    fun e(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** height(height). */
    @JvmStatic
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** size(size). */
    @JvmStatic
    fun i(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** width(width). */
    @JvmStatic
    fun l(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** wrapContentHeight() with its defaults. */
    @JvmStatic
    fun m(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}
