package app.ui.diet

/** The category chips' R8 lambda singletons. */
object CategoryChipActions {
    /** A chip's click, which does nothing. */
    @JvmField
    val onClick: () -> Unit = {}
}
