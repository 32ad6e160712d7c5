package app.ui.diet

/** The recipe items' R8 lambda singletons. */
object RecipeItemFunctions {
    /** A recipe click that does nothing (the detail list's header card). */
    @JvmField
    val recipeClickNoop: (String) -> Unit = {}

    /** A header that spans the whole line of the grid. */
    @JvmField
    val headerSpan: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.() -> androidx.compose.foundation.lazy.grid.GridItemSpan =
        { androidx.compose.foundation.lazy.grid.GridItemSpan(maxLineSpan) }
}
