package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import k0.bridge
import k0.isDefault

/**
 * The first commit's R8 hub `androidx.compose.foundation.layout.a_2` (PaddingKt, SpacerKt,
 * AspectRatioKt, BoxWithConstraintsKt). Dp arguments arrive unboxed as Float; `$default` masks count the value
 * parameters after the receiver.
 */
object a_2 {
    /** padding(start, top, end, bottom) with the `$default` mask. */
    @JvmStatic
    fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (isDefault(mask, 0)) Dp(0f) else Dp(start),
            top = if (isDefault(mask, 1)) Dp(0f) else Dp(top),
            end = if (isDefault(mask, 2)) Dp(0f) else Dp(end),
            bottom = if (isDefault(mask, 3)) Dp(0f) else Dp(bottom),
        )

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** padding(all). */
    @JvmStatic
    fun m(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(horizontal, vertical) with the `$default` mask. */
    @JvmStatic
    fun o(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (isDefault(mask, 0)) Dp(0f) else Dp(horizontal),
            vertical = if (isDefault(mask, 1)) Dp(0f) else Dp(vertical),
        )

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** aspectRatio(ratio, matchHeightConstraintsFirst). */
    @JvmStatic
    fun d(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?, contentAlignment: Alignment?, propagateMinConstraints: Boolean, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, default: Int,
    ) = bridge(composer) {
        BoxWithConstraints(
            modifier = if (isDefault(default, 0)) Modifier else modifier!!,
            contentAlignment = if (isDefault(default, 1)) Alignment.TopStart else contentAlignment!!,
            propagateMinConstraints = !isDefault(default, 2) && propagateMinConstraints,
            content = content as @androidx.compose.runtime.Composable BoxWithConstraintsScope.() -> Unit,
        )
    }

    /** A one-argument size helper (survey: size/wrap); taken as wrapContentSize() with its defaults. */
    @JvmStatic
    fun e(modifier: Modifier): Modifier = modifier.wrapContentSize()

    /** Spacer(modifier). */
    @JvmStatic
    fun b(modifier: Modifier, composer: Composer, changed: Int) = bridge(composer) { Spacer(modifier) }
}
