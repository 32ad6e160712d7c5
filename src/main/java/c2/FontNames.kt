package c2

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

// The first commit's names for ui-text font classes (see gaps/obfuscated.md, package c2).

/** FontStyle box (0 Normal, 1 Italic). */
typealias z_2 = FontStyle

/** FontWeight.Companion: y Normal, B Bold, C SemiBold, A Medium. */
object d0_2 {
    @JvmField val y: FontWeight = FontWeight.Normal
    @JvmField val B: FontWeight = FontWeight.Bold
    @JvmField val C: FontWeight = FontWeight.SemiBold
    @JvmField val A: FontWeight = FontWeight.Medium
}
