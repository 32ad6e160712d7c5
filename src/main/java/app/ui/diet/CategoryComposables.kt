package app.ui.diet

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Placeholder: the category grid's header (CategoryGridContent); its look is not in the first commit. */
object CategoryComposables {
    @JvmField
    val header: @Composable LazyGridItemScope.() -> Unit = { Placeholder.Shown(Modifier) }
}
