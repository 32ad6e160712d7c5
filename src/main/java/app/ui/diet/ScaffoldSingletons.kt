package app.ui.diet

import androidx.compose.runtime.Composer

/** Placeholder: the title of ContentScaffoldLambda's top bar; its look is not in the first commit. */
object ScaffoldSingletons {
    @JvmField
    val titleContent: (Composer, Int) -> Unit = Placeholder.content
}
