package app.ui.diet

/** The category grid's R8 lambda singletons. */
object CategoryItemFunctions {
    /** A category cell's key: the category's name. */
    @JvmField
    val categoryKey: (CategoryKey) -> Any = { it.name }
}
