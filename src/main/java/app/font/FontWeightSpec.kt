package app.font

import androidx.compose.ui.text.font.FontWeight

/** The first commit's renamed FontWeight.Companion field: heading = Bold. */
object FontWeightSpec {
    @JvmField val heading: FontWeight = FontWeight.Bold
}
