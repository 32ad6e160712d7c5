package x

import androidx.compose.foundation.lazy.grid.GridItemSpan

// Lazy-grid names of the first commit (R8): d_2 = the GridItemSpan box, c0_2.b = the default span
// of an item (one cell, as LazyGridIntervalContent.DefaultSpan).

fun d_2(currentLineSpan: Int): GridItemSpan = GridItemSpan(currentLineSpan)

object c0_2 {
    const val b = 1
}
