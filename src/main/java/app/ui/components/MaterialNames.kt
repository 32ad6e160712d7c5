package app.ui.components

import androidx.compose.material.LocalTypography
import androidx.compose.material.Typography

// The first commit's second spellings of Compose Material (M2) names (see gaps/obfuscated.md,
// appendix): TextKt, Typography and TypographyKt.

/** TextKt (the same hub as f0.q4_2). */
typealias q4_2 = f0.q4_2

/** Typography; its obfuscated style fields are extension properties in the caller packages. */
typealias r4_2 = Typography

/** TypographyKt: b_3 = LocalTypography. */
object s4_2 {
    @JvmField val b_3 = LocalTypography
}

/** The renamed Typography (its renamed style fields are extension properties in the caller packages). */
typealias MaterialTypography = Typography

/** The renamed TypographyKt: localTypography = LocalTypography. */
object TypographyLocals {
    @JvmField val localTypography = LocalTypography
}

/** The renamed TextKt: text = Text (compiled form), provideTextStyle = ProvideTextStyle. */
object TextComponents {
    @JvmStatic
    fun text(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: androidx.compose.ui.text.font.FontStyle?,
        fontWeight: androidx.compose.ui.text.font.FontWeight?, fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: androidx.compose.ui.text.TextStyle?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = f0.q4_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provideTextStyle(value: androidx.compose.ui.text.TextStyle, content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        k0.bridge(composer) {
            androidx.compose.material.ProvideTextStyle(value, content as @androidx.compose.runtime.Composable () -> Unit)
        }
}

/** The renamed IconKt: icon = Icon(painter) (compiled form). */
object IconComponents {
    @JvmStatic
    fun icon(
        painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier?, tint: Long,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = f0.y1_2.a(painter, contentDescription, modifier, tint, composer, changed, default)
}
