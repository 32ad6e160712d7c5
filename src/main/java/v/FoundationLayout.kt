package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.unit.Dp

// The first commit's names for foundation-layout classes (see gaps/obfuscated.md, package v).

typealias s0_2 = RowScope

typealias z_2 = ColumnScope

/** PaddingValuesImpl; the Scaffold content receives it. */
typealias l0_2 = PaddingValues

/** PaddingValuesImpl(start, top, end, bottom), built through PaddingValues(...). */
fun l0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** Arrangement.SpacedAligned(space), built through Arrangement.spacedBy(space). */
fun g_2(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

/** The Arrangement fields the code reads. */
object j_2 {
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}

/** LayoutWeightElement(weight = 1f, fill): R8 dropped the constant weight of Modifier.weight(1f, fill). */
fun LayoutWeightElement(fill: Boolean): androidx.compose.ui.Modifier = LayoutElements.layoutWeight(1f, fill)

/** HorizontalAlignElement(alignment), as ColumnScope's Modifier.align(alignment) builds it. */
fun HorizontalAlignElement(alignment: androidx.compose.ui.Alignment.Horizontal): androidx.compose.ui.Modifier =
    LayoutElements.horizontalAlign(alignment)
