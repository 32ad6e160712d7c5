package lazygrid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** The first commit's names for the lazy grid's span scope and span box. */
typealias SpanScope = LazyGridItemSpanScope

fun ItemSpan(packedValue: Long): GridItemSpan = GridItemSpan(packedValue.toInt())

/** The span of a grid item: one cell (x.c0_2.b). */
object GridSpans {
    const val defaultSpan = x.c0_2.b
}
