package sa

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import k0.Internals
import k0.bridge
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The library members of the first commit's mixed R8 hub `sa.c0_2` (kotlin.jvm.internal.Intrinsics
 * and merged Compose/coroutines/coil statics) that its Kotlin UI code calls.
 */
object c0_2 {
    /** Intrinsics.checkNotNullParameter(value, name). */
    @JvmStatic
    fun B(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)

    /** Intrinsics.checkNotNullExpressionValue(value, expression). */
    @JvmStatic
    fun A(value: Any?, expression: String) = kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)

    /** Intrinsics.checkNotNull(value). */
    @JvmStatic
    fun x(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)

    /** Intrinsics.areEqual(first, second). */
    @JvmStatic
    fun k(first: Any?, second: Any?): Boolean = first == second

    /** CoroutineScope(context). */
    @JvmStatic
    fun c(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer), as rememberCoroutineScope inlines it. */
    @JvmStatic
    fun P(composer: Composer): CoroutineScope = Internals.compositionScope(composer)

    /** DisposableEffect(key1, effect); R8 dropped the changed flags. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(key1: Any?, effect: Function1<*, *>, composer: Composer) = bridge(composer) {
        DisposableEffect(key1, effect as DisposableEffectScope.() -> DisposableEffectResult)
    }

    /** LaunchedEffect(key1, block); R8 dropped the changed flags. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(key1: Any?, block: Function2<*, *, *>, composer: Composer) = bridge(composer) {
        LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit)
    }

    /** coil rememberAsyncImagePainter(model) with its other arguments at their defaults (R8 dropped them). */
    @JvmStatic
    fun z0(model: Any?, composer: Composer, changed: Int): AsyncImagePainter = bridge(composer) { rememberAsyncImagePainter(model) }
}
