@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.diet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.ButtonColors
import androidx.compose.material.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The obfuscated ComposerImpl members this package calls (k0.z_2 is the public Composer), and the
// readable ComposerImpl names that are not on the Composer interface.

internal fun Composer.B(): Boolean = skipping
internal fun Composer.W() = skipToGroupEnd()
internal fun Composer.b0(key: Int) = startReplaceableGroup(key)
internal fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
internal fun Composer.c0(key: Int): Composer = startRestartGroup(key)
internal fun Composer.v(): ScopeUpdateScope? = endRestartGroup()
internal fun Composer.E(): Any? = rememberedValue()
internal fun Composer.o0(value: Any?) = updateRememberedValue(value)
internal fun Composer.f(value: Any?): Boolean = changed(value)
internal fun Composer.d(value: Int): Boolean = changed(value)
internal fun Composer.e(value: Long): Boolean = changed(value)
internal fun Composer.g(value: Boolean): Boolean = changed(value)
internal fun Composer.h(value: Any?): Boolean = changedInstance(value)
internal val Composer.M: Boolean get() = inserting
internal val Composer.N: Int get() = compoundKeyHash
internal val Composer.a: Applier<*> get() = applier
internal fun Composer.o(): CompositionLocalMap = currentCompositionLocalMap
internal fun <T> Composer.l(local: CompositionLocal<T>): T = consume(local)
internal fun Composer.e0() = startReusableNode()
internal fun <T> Composer.n(factory: () -> T) = createNode(factory)
internal fun Composer.q0() = useNode()
internal fun Composer.isSkipping(): Boolean = skipping
internal fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** RecomposeScopeImpl.block: the restart lambda, a Function2<Composer, Int, Unit>. */
@Suppress("UNCHECKED_CAST")
internal var ScopeUpdateScope.d: Any?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)

/** updateChangedFlags(flags), which is Kotlin-internal in the runtime. */
internal fun updateChangedFlags(flags: Int): Int = kotlin.jvm.internal.k_2.c1(flags)

// The inlined Column of ScreenHeaderLambda under the first commit's renamed holders: the measure
// policy, ComposeUiNode's constructor and setters (q1.g_2), the applier check, Updater.set and the
// two R8 outlines of the Layout's tail (key hash, materialized modifier).

object ColumnMeasure {
    @JvmStatic
    fun policy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer) =
        v.y_2.a(arrangement, alignment, composer)
}

object Alignments {
    @JvmField val start = androidx.compose.ui.Alignment.Start
}

object NodeUpdates {
    @JvmField val create = q1.g_2.b
    @JvmField val setMeasurePolicy = q1.g_2.f
    @JvmField val setLocalMap = q1.g_2.e
    @JvmField val setKeyHash = q1.g_2.i
}

typealias NodeApplier<T> = Applier<T>

typealias UpdaterScope = androidx.compose.runtime.SkippableUpdater<Any?>

object ComposeSupport {
    @JvmStatic
    fun setNodeValue(composer: Composer, value: Any?, block: Function2<*, *, *>) = c0.d1_2.a2(composer, value, block)
}

object ComposeCalls {
    /** updateRememberedValue(hash), then apply(value, block). */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<Any?, Any?, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    /** The materialized modifier's content on its updater, then startReplaceableGroup(key). */
    @JvmStatic
    fun startContent(changed: Int, content: Function3<Any?, Any?, Any?, Any?>, updater: UpdaterScope, composer: Composer, impl: Composer, key: Int) {
        content.invoke(updater, composer, changed)
        impl.startReplaceableGroup(key)
    }
}

// A ComposableLambda is a Function2 to Function21 at once, so Kotlin's checked cast to one function
// type (it asks for the arity, which it finds as 2) fails; the content is called through its
// compiled form with the item's composer instead.

/** LazyListScope.item with a ComposableLambda built by composableLambdaInstance as its content. */
internal fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: ComposableLambda) =
    item(key, contentType) { content.invoke(this, currentComposer, 0) }

/** LazyListScope.items with a ComposableLambda built by composableLambdaInstance as its item content. */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.items(count: Int, key: Any?, contentType: Any?, itemContent: ComposableLambda) =
    items(
        count,
        key as ((Int) -> Any)?,
        (contentType ?: { _: Int -> null }) as (Int) -> Any?,
    ) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/** LazyGridScope.items with a ComposableLambda built by composableLambdaInstance as its item content. */
@Suppress("UNCHECKED_CAST")
internal fun LazyGridScope.items(count: Int, key: Any?, span: Any?, contentType: Any?, itemContent: ComposableLambda) =
    items(
        count,
        key as ((Int) -> Any)?,
        span as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
        (contentType ?: { _: Int -> null }) as (Int) -> Any?,
    ) { index -> itemContent.invoke(this, index, currentComposer, 0) }

// Typography's style fields under their obfuscated names (R8 names taken in declaration order:
// a h1 ... m overline) and under the first commit's renamed ones.
internal val Typography.d get() = h4
internal val Typography.e get() = h5
internal val Typography.f get() = h6
internal val Typography.g get() = subtitle1
internal val Typography.i get() = body1
internal val Typography.k get() = button
internal val Typography.headlineStyle get() = h6
internal val Typography.subheadlineStyle get() = subtitle1
internal val Typography.bodyStyle get() = body1
internal val Typography.numberStyle get() = h4

// Color (b1.r_2) under its obfuscated names: statics packed as Long, the box, the packed value.
internal val Color.Companion.b: Long get() = Black.value.toLong()
internal val Color.Companion.e: Long get() = White.value.toLong()
internal val Color.Companion.d: Long get() = LightGray.value.toLong()
internal fun Color.Companion.b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
internal operator fun Color.Companion.invoke(color: Long): Color = Color(color.toULong())
internal val Color.a: Long get() = value.toLong()

/** Material ButtonColors.backgroundColor(enabled) under its obfuscated name. */
internal fun ButtonColors.a(enabled: Boolean, composer: Composer): State<Color> = k0.bridge(composer) { backgroundColor(enabled) }

/** Modifier.then(other) under its obfuscated name. */
internal fun Modifier.k(other: Modifier): Modifier = then(other)

/** Material Colors.getBackground under its obfuscated name, packed as Long. */
internal fun androidx.compose.material.Colors.e(): Long = background.value.toLong()

/** TextFieldValue.annotatedString under the first commit's renamed name. */
internal val androidx.compose.ui.text.input.TextFieldValue.content get() = annotatedString

/** PaddingValues.calculateBottomPadding() under the first commit's renamed name, as a Dp's value. */
internal val androidx.compose.foundation.layout.PaddingValues.bottom: Float get() = calculateBottomPadding().value

/** LocalConfiguration under the first commit's renamed holder. */
object ConfigurationProvider {
    @JvmField val localConfiguration = androidx.compose.ui.platform.LocalConfiguration
}

/** Arrangement.spacedBy(space) under the first commit's renamed name; the Dp arrives unboxed as Float. */
internal fun Margin(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))

/** FeedItemContent in the compiled form that FeedItemsLambda calls (the composer and its flags last). */
@Suppress("UNCHECKED_CAST")
fun FeedItemContent(
    item: com.oblevia.govegan.data.model.FeedItem, modifier: androidx.compose.ui.Modifier, onRecipeClick: Function1<*, *>,
    onFavoriteClick: Function1<*, *>, isIncomeEnabled: Boolean, composer: Composer, changed: Int,
) = k0.bridge(composer) {
    FeedItemContent(item, modifier, onRecipeClick as (String) -> Unit, onFavoriteClick as (com.oblevia.govegan.data.model.Recipe) -> Unit, isIncomeEnabled)
}

/** SkippableUpdater.composer (@PublishedApi internal in the runtime) under its obfuscated name. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal val androidx.compose.runtime.SkippableUpdater<*>.a: Composer get() = composer
