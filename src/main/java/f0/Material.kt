/*
 * Adapts Material 2 composables to a call form that takes an explicit Composer, change masks, a
 * default mask and primitive-packed values. Callers that hold only those arguments can then draw
 * text, icons, icon buttons, top bars, scaffolds, progress indicators and checkboxes. Each
 * forwarding object runs its composable through bridge(composer) and asks isDefault, parameter by
 * parameter, whether the default mask marks that parameter as defaulted. If it does, the Material
 * default is used; otherwise the passed value is unpacked. textUnit and color turn packed Longs
 * back into TextUnit and Color, and Dp values arrive as raw Floats.
 */
package f0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DrawerValue
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import k0.bridge
import k0.slot
import k0.isDefault

// The first commit's names for Compose Material (M2) classes (see gaps/obfuscated.md, package f0).
// Each forwarding member takes the compiled call shape of Material 1.5 (explicit composer,
// changed/default masks, colours packed as Long, Dp as Float) and calls the composable with the
// given arguments, the defaulted ones left to their defaults.

typealias a3_2 = ScaffoldState

/**
 * The type c0_2.b returns, so callers can hold text-button colours under this name.
 */
typealias q0_2 = ButtonColors

/**
 * The state a ScaffoldState's drawer moves between, Closed or Open.
 */
typealias n1_2 = DrawerValue

/** Colors; its getter e() (background) is an extension in the caller package. */
typealias i0 = androidx.compose.material.Colors

/** ColorsKt: a = LocalColors. */
object j0_2 {
    /**
     * The CompositionLocal that supplies the current Colors; reading it inside a composition gives
     * the theme's palette.
     */
    @JvmField val a = androidx.compose.material.LocalColors
}

/** TextUnit from its packed form (upper bits: 1 Sp, 2 Em, 0 Unspecified; lower bits: the value's float bits). */
internal fun textUnit(packed: Long): TextUnit = when (packed ushr 32) {
    // The upper 32 bits pick the unit and toInt keeps only the lower 32 bits. For example, tag 1
    // with the bits of 16f below it gives 16.sp.
    1L -> Float.fromBits(packed.toInt()).sp
    // Tag 2 reads the same low bits as an em value; any other tag, including 0, falls through to
    // Unspecified.
    2L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/**
 * The Long is Color's own packed value read as unsigned, so no channel conversion happens here;
 * the caller must pass a value produced by Color's packing.
 */
internal fun color(packed: Long): Color = Color(packed.toULong())

/** TextKt: Text--4IGK_g. */
object q4_2 {
    // Each optional parameter checks its default flag first, so a defaulted flag wins over
    // whatever value was passed. modifier and style are force-unwrapped only when their flag is
    // clear, so a null there with the flag clear throws NullPointerException.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = bridge(composer) {
        // softWrap defaults to true through the OR, maxLines to no limit and minLines to 1. A null
        // onTextLayout becomes a no-op lambda instead of being cast.
        Text(
            text = text,
            modifier = if (isDefault(default, 1)) Modifier else modifier!!,
            color = if (isDefault(default, 2)) Color.Unspecified else color(color),
            fontSize = if (isDefault(default, 3)) TextUnit.Unspecified else textUnit(fontSize),
            fontStyle = if (isDefault(default, 4)) null else fontStyle,
            fontWeight = if (isDefault(default, 5)) null else fontWeight,
            fontFamily = if (isDefault(default, 6)) null else fontFamily,
            letterSpacing = if (isDefault(default, 7)) TextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = if (isDefault(default, 8)) null else textDecoration,
            textAlign = if (isDefault(default, 9)) null else textAlign,
            lineHeight = if (isDefault(default, 10)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (isDefault(default, 11)) TextOverflow.Clip else textOverflow(overflow),
            softWrap = isDefault(default, 12) || softWrap,
            maxLines = if (isDefault(default, 13)) Int.MAX_VALUE else maxLines,
            minLines = if (isDefault(default, 14)) 1 else minLines,
            onTextLayout = if (isDefault(default, 15) || onTextLayout == null) ({}) else onTextLayout as (TextLayoutResult) -> Unit,
            style = if (isDefault(default, 16)) LocalTextStyle.current else style!!,
        )
    }

    // Maps the overflow code to a TextOverflow: 2 is Ellipsis, 3 is Visible, and every other
    // value, including 0 and 1, is Clip.
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}

/** IconKt: Icon-ww6aTOc for an ImageVector (b) and for a Painter (a). */
object y1_2 {
    /**
     * Draws an ImageVector. When flag 2 is defaulted the modifier is plain Modifier, and when flag
     * 3 is defaulted the tint is LocalContentColor, so the icon follows the surrounding content
     * colour.
     */
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        bridge(composer) {
            // Positional arguments follow Icon's own order: image, description, modifier, tint.
            Icon(
                imageVector, contentDescription,
                if (isDefault(default, 2)) Modifier else modifier!!,
                if (isDefault(default, 3)) LocalContentColor.current else color(tint),
            )
        }

    /**
     * Same as b but for a Painter. Material tints a painter too, unless the tint passed is
     * Color.Unspecified.
     */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        bridge(composer) {
            Icon(
                painter, contentDescription,
                if (isDefault(default, 2)) Modifier else modifier!!,
                if (isDefault(default, 3)) LocalContentColor.current else color(tint),
            )
        }
}

/** IconButtonKt: IconButton(onClick, modifier, enabled, interactionSource, content). */
object w1_2 {
    /**
     * Wraps onClick in a lambda so whatever the Function0 returns is dropped. content is cast
     * without a check, so a value that is not a composable lambda fails at the cast.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = bridge(composer) {
        IconButton(
            onClick = { onClick.invoke() },
            modifier = if (isDefault(default, 1)) Modifier else modifier!!,
            enabled = isDefault(default, 2) || enabled,
            interactionSource = if (isDefault(default, 3)) null else interactionSource,
            content = content as @Composable () -> Unit,
        )
    }
}

/** AppBarKt: TopAppBar-xWeB9-s(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation). */
object b0_2 {
    /**
     * backgroundColor is resolved before the call because the default contentColor is derived from
     * it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, backgroundColor: Long, contentColor: Long,
        elevation: Float, composer: Composer, changed: Int, default: Int,
    ) = bridge(composer) {
        // With flag 4 defaulted the bar takes the material3 scheme's primary; otherwise the packed
        // Long is unpacked.
        val background = if (isDefault(default, 4)) androidx.compose.material3.MaterialTheme.colorScheme.primary else color(backgroundColor)
        // A defaulted navigationIcon passes null, so the bar reserves no navigation slot. A
        // defaulted elevation is 4.dp, and a given one is the raw Float wrapped as Dp.
        TopAppBar(
            title = title as @Composable () -> Unit,
            modifier = if (isDefault(default, 1)) Modifier else modifier!!,
            navigationIcon = if (isDefault(default, 2)) null else navigationIcon as (@Composable () -> Unit)?,
            actions = if (isDefault(default, 3)) ({}) else slot(actions),
            backgroundColor = background,
            contentColor = if (isDefault(default, 5)) androidx.compose.material3.contentColorFor(background) else color(contentColor),
            elevation = if (isDefault(default, 6)) 4.dp else Dp(elevation),
        )
    }
}

/** ScaffoldKt: Scaffold-27mzLpw (a) and rememberScaffoldState (c; R8 dropped its arguments). */
object y2_2 {
    /**
     * Passes every argument straight on to Scaffold in the same order, composer and masks
     * included, with no per-parameter default handling here.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean, drawerContent: Any?,
        drawerGesturesEnabled: Boolean, drawerShape: androidx.compose.ui.graphics.Shape?, drawerElevation: Float,
        drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long, contentColor: Long,
        content: Any, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = Scaffold(
        modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
        isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor,
        drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content, composer, changed, changed1, default,
    )

    /**
     * rememberScaffoldState with its defaults, a closed drawer and a new SnackbarHostState,
     * remembered across recompositions of the caller.
     */
    @JvmStatic
    fun c(composer: Composer): ScaffoldState = bridge(composer) { rememberScaffoldState() }
}

/** ButtonDefaults.textButtonColors-RGew2ao with its arguments at their defaults (R8 dropped them). */
object c0_2 {
    /**
     * Material's text-button colours: a transparent background and the theme's primary as content
     * colour.
     */
    @JvmStatic
    fun b(composer: Composer): ButtonColors = bridge(composer) { ButtonDefaults.textButtonColors() }
}

/** ProgressIndicatorKt: CircularProgressIndicator-LxG7B9w(modifier, color, strokeWidth, backgroundColor, strokeCap). */
object r2_2 {
    /**
     * strokeCap indexes Butt, Round, Square, so 0 gives Butt and 2 gives Square. A value outside
     * 0..2 throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        bridge(composer) {
            // Defaults: plain Modifier, the scheme's primary colour, a 4.dp stroke, a transparent
            // track and a Square cap.
            CircularProgressIndicator(
                modifier = if (isDefault(default, 0)) Modifier else modifier!!,
                color = if (isDefault(default, 1)) androidx.compose.material3.MaterialTheme.colorScheme.primary else color(color),
                strokeWidth = if (isDefault(default, 2)) 4.dp else Dp(strokeWidth),
                backgroundColor = if (isDefault(default, 3)) Color.Transparent else color(backgroundColor),
                strokeCap = if (isDefault(default, 4)) StrokeCap.Square else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap],
            )
        }
}

/** CheckboxKt: Checkbox(checked, onCheckedChange, modifier, enabled, interactionSource, colors). */
object h0 {
    /**
     * With a null onCheckedChange, Material's Checkbox adds no toggle handling, so taps do not
     * change it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean,
        interactionSource: MutableInteractionSource?, colors: CheckboxColors?, composer: Composer, changed: Int, default: Int,
    ) = bridge(composer) {
        // enabled defaults to true through the OR, and colors default to
        // CheckboxDefaults.colors(). A null colors with its flag clear throws.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange as ((Boolean) -> Unit)?,
            modifier = if (isDefault(default, 2)) Modifier else modifier!!,
            enabled = isDefault(default, 3) || enabled,
            interactionSource = if (isDefault(default, 4)) null else interactionSource,
            colors = if (isDefault(default, 5)) CheckboxDefaults.colors() else colors!!,
        )
    }
}
