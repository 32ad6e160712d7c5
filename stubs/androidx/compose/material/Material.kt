// Stand-in for Compose Material (M2, androidx.compose.material:material 1.5), which no registry
// here serves. Only the members the first commit calls, each handing on to material3 (1.3.1) or
// foundation. M2 colours, typography and shapes are read from the material3 theme.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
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
import androidx.compose.material3.MaterialTheme as Theme3

// ---- Text, Icon ----

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

/** Text as compiled code calls it: the composer and changed flags given explicitly. */
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle? = null,
    composer: Composer,
    changed: Int,
) = compiled(composer) {
    Text(text, modifier, color, fontWeight = fontWeight, textAlign = textAlign, maxLines = maxLines, style = style ?: LocalTextStyle.current)
}

/** M2's LocalTextStyle: material3's. */
val LocalTextStyle get() = androidx.compose.material3.LocalTextStyle

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

/** M2's LocalContentColor: material3's. */
val LocalContentColor get() = androidx.compose.material3.LocalContentColor

// ---- Buttons ----

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = androidx.compose.material3.IconButton(onClick, modifier, enabled, interactionSource = interactionSource, content = content)

/** M2 button colours: background and content colour for the enabled state. */
interface ButtonColors {
    @Composable fun backgroundColor(enabled: Boolean): State<Color>
    @Composable fun contentColor(enabled: Boolean): State<Color>
}

private class DefaultButtonColors(
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val disabledBackgroundColor: Color,
    private val disabledContentColor: Color,
) : ButtonColors {
    @Composable override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) backgroundColor else disabledBackgroundColor)

    @Composable override fun contentColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) contentColor else disabledContentColor)
}

/** M2 button elevation (material3 buttons keep their own). */
interface ButtonElevation

object ButtonDefaults {
    /**
     * Taken from material3, so buttons get 24 dp of horizontal padding where M2 has 16 dp. Text
     * buttons likewise get 12 dp where M2 has 8 dp.
     */
    val ContentPadding: PaddingValues = androidx.compose.material3.ButtonDefaults.ContentPadding
    val TextButtonContentPadding: PaddingValues = androidx.compose.material3.ButtonDefaults.TextButtonContentPadding

    @Composable
    fun buttonColors(
        backgroundColor: Color = Theme3.colorScheme.primary,
        contentColor: Color = Theme3.colorScheme.onPrimary,
        disabledBackgroundColor: Color = Theme3.colorScheme.onSurface.copy(alpha = 0.12f),
        disabledContentColor: Color = Theme3.colorScheme.onSurface.copy(alpha = 0.38f),
    ): ButtonColors = DefaultButtonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

    @Composable
    fun textButtonColors(
        backgroundColor: Color = Color.Transparent,
        contentColor: Color = Theme3.colorScheme.primary,
        disabledContentColor: Color = Theme3.colorScheme.onSurface.copy(alpha = 0.38f),
    ): ButtonColors = DefaultButtonColors(backgroundColor, contentColor, backgroundColor, disabledContentColor)
}

@Composable
private fun m3ButtonColors(colors: ButtonColors, enabled: Boolean) = androidx.compose.material3.ButtonDefaults.buttonColors(
    containerColor = colors.backgroundColor(true).value,
    contentColor = colors.contentColor(true).value,
    disabledContainerColor = colors.backgroundColor(false).value,
    disabledContentColor = colors.contentColor(false).value,
)

/**
 * The elevation argument is dropped and null goes to material3, so these buttons cast no shadow,
 * unlike M2's Button, which defaults to 2 dp. The default shape is material3's shapes.small with 8
 * dp corners, not M2's 4 dp.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    elevation: ButtonElevation? = null,
    shape: Shape = Theme3.shapes.small,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.Button(
    onClick, modifier, enabled, shape, m3ButtonColors(colors, enabled), null, border, contentPadding, interactionSource, content,
)

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    elevation: ButtonElevation? = null,
    shape: Shape = Theme3.shapes.small,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.TextButton(
    onClick, modifier, enabled, shape, m3ButtonColors(colors, enabled), null, border, contentPadding, interactionSource, content,
)

// ---- Surface, TopAppBar, progress ----

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = Theme3.colorScheme.surface,
    contentColor: Color = androidx.compose.material3.contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) = androidx.compose.material3.Surface(modifier, shape, color, contentColor, 0.dp, elevation, border, content)

/** Surface as compiled code calls it: colours packed as Long, the composer and masks given explicitly. */
@Suppress("UNCHECKED_CAST")
fun Surface(
    modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
    content: Any, composer: Composer, changed: Int, default: Int,
) = compiled(composer) {
    val surfaceColor = if (isDefault(default, 2)) Theme3.colorScheme.surface else Color(color.toULong())
    Surface(
        modifier = if (isDefault(default, 0)) Modifier else modifier!!,
        shape = if (isDefault(default, 1)) RectangleShape else shape!!,
        color = surfaceColor,
        contentColor = if (isDefault(default, 3)) androidx.compose.material3.contentColorFor(surfaceColor) else Color(contentColor.toULong()),
        border = if (isDefault(default, 4)) null else border,
        elevation = if (isDefault(default, 5)) 0.dp else Dp(elevation),
        content = content as @Composable () -> Unit,
    )
}

/**
 * The elevation argument is ignored, so the bar lacks M2's default 4 dp shadow. Also, material3's
 * TopAppBar is 64 dp tall where M2's is 56 dp.
 */
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = Theme3.colorScheme.primary,
    contentColor: Color = androidx.compose.material3.contentColorFor(backgroundColor),
    elevation: Dp = 4.dp,
) = androidx.compose.material3.TopAppBar(
    title = title,
    modifier = modifier,
    navigationIcon = navigationIcon ?: {},
    actions = actions,
    colors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(
        containerColor = backgroundColor,
        titleContentColor = contentColor,
        navigationIconContentColor = contentColor,
        actionIconContentColor = contentColor,
    ),
)

@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Theme3.colorScheme.primary,
    strokeWidth: Dp = 4.dp,
    backgroundColor: Color = Color.Transparent,
    strokeCap: StrokeCap = StrokeCap.Square,
) = androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap)

// ---- Checkbox ----

/** M2 checkbox colours, kept as the material3 ones they hand on to. */
class CheckboxColors internal constructor(internal val colors3: androidx.compose.material3.CheckboxColors)

/**
 * Takes no arguments, unlike M2's CheckboxDefaults.colors, which accepts checked, unchecked,
 * checkmark and disabled colours; material3's default checkbox colours are always used.
 */
object CheckboxDefaults {
    @Composable
    fun colors(): CheckboxColors = CheckboxColors(androidx.compose.material3.CheckboxDefaults.colors())
}

@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    colors: CheckboxColors = CheckboxDefaults.colors(),
) = androidx.compose.material3.Checkbox(checked, onCheckedChange, modifier, enabled, colors.colors3, interactionSource)

@Composable
fun TriStateCheckbox(
    state: androidx.compose.ui.state.ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    colors: CheckboxColors = CheckboxDefaults.colors(),
) = androidx.compose.material3.TriStateCheckbox(state, onClick, modifier, enabled, colors.colors3, interactionSource)

// ---- Theme: Typography, Colors ----

/** M2 Typography, its styles taken from material3's defaults. */
class Typography(
    val h1: TextStyle = Typography3.displayLarge,
    val h2: TextStyle = Typography3.displayMedium,
    val h3: TextStyle = Typography3.displaySmall,
    val h4: TextStyle = Typography3.headlineMedium,
    val h5: TextStyle = Typography3.headlineSmall,
    val h6: TextStyle = Typography3.titleLarge,
    val subtitle1: TextStyle = Typography3.titleMedium,
    val subtitle2: TextStyle = Typography3.titleSmall,
    val body1: TextStyle = Typography3.bodyLarge,
    val body2: TextStyle = Typography3.bodyMedium,
    val button: TextStyle = Typography3.labelLarge,
    val caption: TextStyle = Typography3.bodySmall,
    val overline: TextStyle = Typography3.labelSmall,
)

/**
 * Every Typography default comes from material3's type scale, so sizes differ from M2's: for
 * example, h1 is displayLarge at 57 sp, where M2's h1 is 96 sp.
 */
private val Typography3 = androidx.compose.material3.Typography()

/** M2 LocalTypography (internal in M2; the first commit reads it through its hub). */
val LocalTypography = staticCompositionLocalOf { Typography() }

/** M2 Colors: the background and error colours that the first commit reads (error as lightColors()). */
class Colors(val background: Color, val error: Color = Color(0xFFB00020))

/** M2 LocalColors (internal in M2), defaulting as M2 does to lightColors(): a white background. */
val LocalColors = staticCompositionLocalOf { Colors(background = Color.White) }

/**
 * M2's MaterialTheme object also exposes colors and shapes; here only typography is offered, read
 * from LocalTypography.
 */
object MaterialTheme {
    val typography: Typography
        @Composable @ReadOnlyComposable get() = LocalTypography.current
}

@Composable
fun ProvideTextStyle(value: TextStyle, content: @Composable () -> Unit) = androidx.compose.material3.ProvideTextStyle(value, content)

/** IconButton as compiled code calls it: the composer and changed flags given explicitly. */
@Suppress("UNCHECKED_CAST")
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    content: Any,
    composer: Composer,
    changed: Int,
) = compiled(composer) { IconButton(onClick, modifier, enabled, interactionSource, content as @Composable () -> Unit) }
