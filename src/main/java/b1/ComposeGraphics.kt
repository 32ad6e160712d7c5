package b1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

// The first commit's names for ui-graphics classes (see gaps/obfuscated.md, package b1). Colours
// travel unboxed, as the packed Long of Color.value.

/**
 * Color. Its obfuscated statics (b Black, e White, d LightGray, b(color, alpha) = copy, the box
 * constructor) and `a` (the packed value) are extensions in the caller packages.
 */
typealias r_2 = Color

/** SolidColor(color). */
fun m0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
