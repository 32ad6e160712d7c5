package app.ui.lambdas

// Names that first-commit imports take from this package; the Composer names are in app.ui.diet.

/** The first commit's renamed PaddingValues (a scaffold's content padding); its bottom is app.ui.diet's extension. */
typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues

/** GridCells.Fixed(count) under the first commit's renamed name. */
internal fun ActionSpacing(count: Int): androidx.compose.foundation.lazy.grid.GridCells = androidx.compose.foundation.lazy.grid.GridCells.Fixed(count)
