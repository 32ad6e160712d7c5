package sa

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import k0.bridge
import k0.isDefault

/**
 * The library members of the first commit's mixed R8 hub `sa.k0_2` (animation, coil AsyncImage,
 * ranges) that its UI code calls.
 */
object k0_2 {
    /** The cached Icons.Filled.AutoFixHigh that the inlined icon getter builds once. */
    @JvmField var q: ImageVector? = null

    /** coerceIn(value, min, max) for Float. */
    @JvmStatic
    fun k(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** coerceIn(value, min, max) for Int. */
    @JvmStatic
    fun l(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** rememberInfiniteTransition(); R8 dropped the label and the changed flags. */
    @JvmStatic
    fun N(composer: Composer): InfiniteTransition = bridge(composer) { rememberInfiniteTransition() }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec); R8 dropped the label and the changed flags. */
    @JvmStatic
    fun e(transition: InfiniteTransition, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>, composer: Composer): State<Float> =
        bridge(composer) { transition.animateFloat(0f, targetValue, animationSpec) }

    /** infiniteRepeatable(animation) with the default repeat mode and offset. */
    @JvmStatic
    fun E(animation: DurationBasedAnimationSpec<Float>): InfiniteRepeatableSpec<Float> = infiniteRepeatable(animation)

    /** tween(durationMillis, delayMillis, easing) with the `$default` mask. */
    @JvmStatic
    fun Y(durationMillis: Int, easing: Easing?, mask: Int): DurationBasedAnimationSpec<Float> =
        tween(
            durationMillis = if (isDefault(mask, 0)) 300 else durationMillis,
            easing = if (isDefault(mask, 2)) FastOutSlowInEasing else easing!!,
        )

    /** coil AsyncImage(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        model: Any?, contentDescription: String?, modifier: Modifier?, transform: Function1<*, *>?, onState: Function1<*, *>?,
        alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, filterQuality: Int,
        composer: Composer, changed: Int, default: Int,
    ) = bridge(composer) {
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = if (isDefault(default, 2)) Modifier else modifier!!,
            transform = if (isDefault(default, 3)) AsyncImagePainter.DefaultTransform
            else transform as (AsyncImagePainter.State) -> AsyncImagePainter.State,
            onState = if (isDefault(default, 4)) null else onState as ((AsyncImagePainter.State) -> Unit)?,
            alignment = if (isDefault(default, 5)) Alignment.Center else alignment!!,
            contentScale = if (isDefault(default, 6)) ContentScale.Fit else contentScale!!,
            alpha = if (isDefault(default, 7)) DefaultAlpha else alpha,
            colorFilter = if (isDefault(default, 8)) null else colorFilter,
            filterQuality = if (isDefault(default, 9)) DrawScope.DefaultFilterQuality else filterQualityOf(filterQuality),
        )
    }

    private fun filterQualityOf(value: Int): FilterQuality =
        listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)[value]
}
