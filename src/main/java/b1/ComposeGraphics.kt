package b1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

// The first commit's names for ui-graphics classes (see gaps/obfuscated.md, package b1). Colours
// travel unboxed, as the packed Long of Color.value.

/** Color: the box constructor, its constants and copy(alpha). */
object r_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val e: Long = Color.White.value.toLong()

    /** Color.copy(alpha). */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Box of a packed colour. */
    operator fun invoke(color: Long): Color = Color(color.toULong())
}

/** SolidColor(color). */
fun m0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
