/*
 * Maps the names that the app's composables call onto Compose, Material, Material 3 and Coil, and
 * adds a few app colours and font weights. Most composable wrappers take a Composer with Compose's
 * changed and default masks, run the library call inside bridge(composer), and turn untyped
 * content arguments into typed composable lambdas with slot. Colours travel as Long, the bits of
 * Color.value, and Color(long.toULong()) rebuilds them. That lets colorResource, Palette,
 * ColorValues and the Colors getters feed buttonColors and Card unchanged. Where a default mask is
 * read, isDefault chooses between the given argument and the library's default. The OptIn admits
 * Compose's internal API.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.helpers

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import com.oblevia.govegan.R
import k0.bridge
import k0.isDefault
import k0.slot
import theme.GoveganTheme
import app.ui.diet.end

// The first commit's renamed library names that AppComposables.kt calls (gaps/missing.md class B),
// each handing on to the library, and the few app values it reads (class C).

typealias Applier = androidx.compose.runtime.Applier<*>

/**
 * State holders carry Any?, so writers store values untyped and readers cast on use;
 * TextChangeHandler, for example, stores the raw TextFieldValue.
 */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>

/** SkippableUpdater of a layout node (its type argument, ComposeUiNode, is internal). */
typealias SkippableUpdater = androidx.compose.runtime.SkippableUpdater<Any?>

/** functions.Action, Callback, BiCallback: Function0, Function1 and Function2 of the compiled callers. */
typealias Action = () -> Unit

/**
 * Takes a non-null Any, so the value is handed on as it is and the receiver casts it;
 * TextChangeHandler passes the field's text String through it.
 */
typealias Callback = (Any) -> Unit

/**
 * Star-projected, so it cannot be invoked as it stands; ContentLambda casts it to (Composer, Int)
 * -> Unit before calling it.
 */
typealias BiCallback = Function2<*, *, *>

/** The purchase screen's plan details: Play Billing's product. */
typealias PurchaseInfo = com.android.billingclient.api.ProductDetails

/** State.getValue() (the `value` getter). */
internal fun <T> State<T>.getValue(): T = value

/** AsyncImagePainter's state, read as its getter (`state.getValue()`). */
internal fun AsyncImagePainter.State.getValue(): AsyncImagePainter.State = this

/** NoWhenBranchMatchedException (the else of an exhaustive when). */
internal fun z_2(code: Int) = NoWhenBranchMatchedException()

/**
 * Function form of the Composer property, for callers that read it as a call.
 */
internal fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** RecomposeScopeImpl.block: the restart lambda, a Function2<Composer, Int, Unit>. */
@Suppress("UNCHECKED_CAST")
internal var ScopeUpdateScope.block: Any?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)

/** Modifier.Companion. */
object ModifierCompanion {
    // The empty Modifier, the start of the modifier chains that callers build.
    @JvmField val INSTANCE: Modifier = Modifier
}

object ComposerValues {
    /**
     * Composer.Empty is what rememberedValue returns for a slot that has not been written yet.
     */
    @JvmField val empty: Any? = Composer.Empty
    /**
     * Fit matches Image's own default; Crop, below, fills the bounds and clips whatever overflows.
     */
    @JvmField val defaultScale: ContentScale = ContentScale.Fit
    @JvmField val imageScale: ContentScale = ContentScale.Crop
}

/**
 * Alignments for the measure-policy helpers below: center and topStart fit Box (Alignment), start
 * fits columns (Horizontal), top fits rows (Vertical).
 */
object Alignments {
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val top: Alignment.Vertical = Alignment.Top
}

/**
 * top is a vertical arrangement for columnMeasurePolicy; spaceBetween is HorizontalOrVertical, so
 * rows and columns can both take it.
 */
object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}

/** Arrangement.spacedBy(space). */
internal fun SpacedArrangement(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

/** height(dp) and width(dp) with whole dp. */
internal fun androidx.compose.foundation.layout.c_2.f(modifier: Modifier, height: Int) = f(modifier, height.toFloat())

/**
 * Turns whole dp into Float and calls the receiver's Float overload of the same name; width 16
 * becomes 16f, and height works the same way through f.
 */
internal fun androidx.compose.foundation.layout.c_2.l(modifier: Modifier, width: Int) = l(modifier, width.toFloat())

/** TextAlign from its value (its constructor is internal). */
internal fun TextAlign(value: Int) = i2.l_2(value)

/** TextFieldValue(text = "") with the defaulted selection and composition. */
@Suppress("UNUSED_PARAMETER")
internal fun TextFieldValue(text: String?, selection: Long, mask: Int) = androidx.compose.ui.text.input.TextFieldValue(text ?: "")

/** KeyboardOptions(imeAction, keyboardType) by their values (6 Next / Email, 7 Done / Password), the rest defaulted. */
@Suppress("UNUSED_PARAMETER")
internal fun KeyboardOptions(imeAction: Int, keyboardType: Int, mask: Int) = androidx.compose.foundation.text.KeyboardOptions(
    keyboardType = if (keyboardType == 7) KeyboardType.Password else KeyboardType.Email,
    imeAction = if (imeAction == 6) ImeAction.Next else ImeAction.Done,
)

/** KeyboardActions(onDone, onNext), the other actions defaulted. */
@Suppress("UNUSED_PARAMETER")
internal fun KeyboardActions(onDone: (KeyboardActionScope.() -> Unit)?, onNext: (KeyboardActionScope.() -> Unit)?, mask: Int) =
    androidx.compose.foundation.text.KeyboardActions(onDone = onDone, onNext = onNext)

/**
 * VisualTransformation.None shows the typed text unchanged; TextField below also falls back to it
 * when the default mask marks index 11.
 */
object Keys {
    @JvmField val noneTransformation: VisualTransformation = VisualTransformation.None
}

object Shapes {
    /**
     * The Float overload wraps the raw value in Dp and the Int one goes through .dp, so rounded(8)
     * and rounded(8f) give the same 8 dp corners.
     */
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(Dp(radius))
    @JvmStatic fun rounded(radius: Int): Shape = RoundedCornerShape(radius.dp)
}

/**
 * These three holders expose the CompositionLocal object, not its current value, so the value must
 * still be read inside composition.
 */
object ColorLocals {
    @JvmField val localColors = LocalColors
}

object UiLocals {
    /**
     * LocalFocusManager supplies the FocusManager that FocusAction moves down or clears.
     */
    @JvmField val focusManager = LocalFocusManager
}

object AndroidLocals {
    /**
     * LocalConfiguration's Configuration feeds MetricsFactory.create, which keeps screenHeightDp
     * as a Float.
     */
    @JvmField val configuration = LocalConfiguration
}

/** ComposeUiNode.Companion's node constructor and setters (q1.g_2). */
object UiNodeSetters {
    @JvmField val constructor = q1.g_2.b
    @JvmField val setMeasurePolicy = q1.g_2.f
    @JvmField val setCompositionLocals = q1.g_2.e
    @JvmField val setCompositeKeyHash = q1.g_2.i
}

object Columns {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer) =
        v.y_2.a(arrangement, alignment, composer)
}

object Rows {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer) =
        v.r0_2.a(arrangement, alignment, composer)
}

object LayoutElements {
    @JvmStatic fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer) =
        v.s_2.c(alignment, propagateMinConstraints, composer)

    @JvmStatic fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = androidx.compose.foundation.layout.a_2.b(modifier, composer, changed)
}

/** The compiler's updates and group ends around an emitted layout node. */
object GroupHelpers {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        // Writes the hash into the current slot first, then records block to run on the current
        // node with value once the applier applies changes.
        composer.updateRememberedValue(hash)
        composer.apply(value, slot<Any?.(Int) -> Unit>(block))
    }

    /** Ends four groups in order, each a node group when its flag is set. */
    @JvmStatic fun endNodeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        // Calls end four times in argument order, and each flag goes to its matching call, so the
        // arguments must follow the order in which the groups close.
        composer.end(first); composer.end(second); composer.end(third); composer.end(fourth)
    }
}

object SharedCalls {
    @JvmStatic fun dimensionResource(id: Int, composer: Composer): Float = bc.z_2.u0(id, composer)

    @JvmStatic fun invalidApplier() = bc.z_2.W0()

    /** AnimatedVisibility(visible, content), its other arguments defaulted. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AnimatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = bridge(composer) { AnimatedVisibility(visible, content = slot<@Composable AnimatedVisibilityScope.() -> Unit>(content)) }

    /** The app's button: Material's Button with [colors], its elevation and padding defaulted. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AppButton(
        onClick: Action, modifier: Modifier, enabled: Boolean, colors: ButtonColors, elevation: Any?, padding: Float, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = bridge(composer) {
        // elevation and padding are not passed, so Button uses its own; content is cast to a
        // RowScope lambda to match the receiver of Button's content.
        androidx.compose.material.Button(onClick, modifier, enabled, colors = colors, content = slot<@Composable RowScope.() -> Unit>(content))
    }
}

object SharedFunctions {
    @JvmStatic fun setNode(composer: Composer, value: Any?, block: Function2<*, *, *>) = c0.d1_2.a2(composer, value, block)

    /**
     * Uses Compose's default structural-equality policy, so writing a value equal to the current
     * one does not trigger recomposition.
     */
    @JvmStatic fun mutableStateOf(value: Any?): MutableState = mutableStateOf<Any?>(value)

    @JvmStatic fun painterResource(id: Int, composer: Composer) = c0.d1_2.J1(id, composer)

    /** The app's main button: Material's Button showing [text]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PrimaryButton(text: String, enabled: Boolean, modifier: Modifier, onClick: Action, composer: Composer, changed: Int) =
        bridge(composer) { androidx.compose.material.Button(onClick, modifier, enabled) { Text(text) } }
}

/**
 * The inputs act as keys: when any of them changes, init runs again. The key argument is unused,
 * so rememberSaveable keys by call site. A null from init makes !! throw NullPointerException.
 */
object StateFunctions {
    /** rememberSaveable(inputs, init) with the default saver and key. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberSaveable(inputs: Array<Any?>, key: String?, init: () -> Any?, composer: Composer, changed: Int): Any =
        bridge(composer) { rememberSaveable(*inputs) { init()!! } }
}

/**
 * Surface hands every argument on untouched, including the changed and default masks, so callers
 * must give them in Material's parameter order.
 */
object MaterialComponents {
    /** Material's Surface in compiled form. */
    @JvmStatic
    fun Surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, border: androidx.compose.foundation.BorderStroke?, elevation: Float,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = androidx.compose.material.Surface(modifier, shape, color, contentColor, border, elevation, content, composer, changed, default)

    /** Material's Button in compiled form: onClick, modifier, shape, colors and content given. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Button(
        onClick: Action, modifier: Modifier, enabled: Boolean, interactionSource: Any?, elevation: Any?, shape: Shape, border: Any?,
        colors: ButtonColors, contentPadding: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = bridge(composer) {
        // Only onClick, modifier, shape, colors and content reach Material's Button; the other
        // arguments take Material's defaults.
        androidx.compose.material.Button(onClick, modifier, shape = shape, colors = colors, content = slot<@Composable RowScope.() -> Unit>(content))
    }

    /** A card of [background] with [elevation] dp (Material's Card). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Card(modifier: Modifier, shape: Shape, background: Long, elevation: Int, content: Any, composer: Composer, changed: Int, default: Int) =
        bridge(composer) {
            // background arrives as a packed Color Long and becomes the container colour through
            // toULong; elevation is whole dp, so 4 gives a 4.dp default elevation.
            Card(modifier, shape, CardDefaults.cardColors(containerColor = Color(background.toULong())), CardDefaults.cardElevation(elevation.dp)) {
                // The content runs inside Card's ColumnScope lambda without using that scope.
                slot<@Composable () -> Unit>(content)()
            }
        }

    /** LazyVerticalGrid(columns, verticalArrangement, horizontalArrangement, content), the rest defaulted. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LazyVerticalGrid(
        columns: GridCells, modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal, flingBehavior: Any?, userScrollEnabled: Boolean, content: Callback,
        composer: Composer, changed: Int, default: Int,
    ) = bridge(composer) {
        // Only columns, the two arrangements and content are passed. content is cast to a
        // LazyGridScope builder, the shape that GridItems supplies.
        LazyVerticalGrid(columns, verticalArrangement = verticalArrangement, horizontalArrangement = horizontalArrangement, content = slot<LazyGridScope.() -> Unit>(content))
    }

    /**
     * Returns Color's ULong bits reinterpreted as Long; Color(value.toULong()) gives back the same
     * colour, as Card and buttonColors do.
     */
    @JvmStatic fun colorResource(id: Int, composer: Composer): Long = bridge(composer) { colorResource(id) }.value.toLong()
}

/**
 * Takes colours in the packed Long form of colorResource or Palette.primaryContent; toULong
 * restores the Color bits unchanged.
 */
object ButtonColorDefaults {
    /** Material's buttonColors(background, content), the disabled colours defaulted. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun buttonColors(background: Long, content: Long, composer: Composer, changed: Int, default: Int): ButtonColors =
        bridge(composer) { ButtonDefaults.buttonColors(Color(background.toULong()), Color(content.toULong())) }
}

/** Material's TextField in compiled form (value, callback, modifier, slots, error, keyboard), the rest defaulted. */
object TextFields {
    /**
     * Builds Material 3's TextField. The label and trailingIcon slots are nullable, and a null
     * slot shows no label or icon.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TextField(
        value: androidx.compose.ui.text.input.TextFieldValue, onValueChange: Callback, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: androidx.compose.foundation.text.KeyboardOptions,
        keyboardActions: androidx.compose.foundation.text.KeyboardActions, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = bridge(composer) {
        // When isDefault reports index 11 in default, None is used; otherwise visualTransformation
        // must be non-null or !! throws.
        TextField(
            value, onValueChange, modifier,
            label = slot<(@Composable () -> Unit)?>(label),
            trailingIcon = slot<(@Composable () -> Unit)?>(trailingIcon),
            isError = isError,
            visualTransformation = if (isDefault(default, 11)) VisualTransformation.None else visualTransformation!!,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
        )
    }
}

/** Material's Text in compiled form (f0.q4_2). */
object Texts {
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: androidx.compose.ui.text.font.FontStyle?, fontWeight: FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?,
        textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: androidx.compose.ui.text.TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = f0.q4_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )
}

/** The typography's caption, M2 Colors' background and error. */
internal val Typography.smallStyle get() = caption

/**
 * Packs M2's background as the Long of Color.value, the same encoding the Long colour parameters
 * above take.
 */
internal fun Colors.backgroundColor(): Long = background.value.toLong()

/**
 * Same packing for the error colour.
 */
internal fun Colors.errorColor(): Long = error.value.toLong()

/** The app's theme (theme.Themes.AppTheme): GoveganTheme around [content]. */
object Themes {
    // darkTheme is not forwarded; only the content reaches GoveganTheme.
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AppTheme(darkTheme: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        bridge(composer) { GoveganTheme(slot<@Composable () -> Unit>(content)) }
}

/** The app's colours that its buttons take (theme.Palette, colors.ColorValues): the content on the green, and the dark theme's pair. */
object Palette {
    /**
     * Packed like colorResource's result, so it drops straight into the content argument of
     * buttonColors.
     */
    @JvmField val primaryContent: Long = Color.White.value.toLong()
}

object ColorValues {
    /**
     * Built from a 32-bit ARGB literal but stored as Color's packed 64-bit value, so the field
     * does not equal the literal.
     */
    @JvmField val darkContainerColor: Long = Color(0xFF1B5E20).value.toLong()
    @JvmField val darkContentColor: Long = Color.White.value.toLong()
}

/** The app's font weights (fonts.FontWeights). */
object FontWeights {
    /**
     * In Compose's FontWeight scale, Normal is weight 400 and Bold is 700.
     */
    @JvmField val bodyWeight: FontWeight = FontWeight.Normal
    @JvmField val titleWeight: FontWeight = FontWeight.Bold
}

/** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) in compiled form (foundation's ImageKt). */
@Suppress("UNUSED_PARAMETER")
internal fun androidx.compose.foundation.a_2.b(
    painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
    contentScale: ContentScale?, alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: Composer, changed: Int, default: Int,
) = bridge(composer) {
    // Each optional argument falls back to Image's default when isDefault reports its index: 2
    // modifier, 3 alignment, 4 contentScale, 5 alpha, 6 colorFilter. Otherwise modifier, alignment
    // and contentScale must be non-null or !! throws.
    androidx.compose.foundation.Image(
        painter, contentDescription,
        if (isDefault(default, 2)) Modifier else modifier!!,
        if (isDefault(default, 3)) Alignment.Center else alignment!!,
        if (isDefault(default, 4)) ContentScale.Fit else contentScale!!,
        if (isDefault(default, 5)) 1.0f else alpha,
        if (isDefault(default, 6)) null else colorFilter,
    )
}
