package app.ui.diet

/** The recipe items' R8 lambda singletons. */
object RecipeItemFunctions {
    /** A recipe click that does nothing (the detail list's header card). */
    @JvmField
    val recipeClickNoop: (String) -> Unit = {}
}
