package app.ui.lambdas

import androidx.compose.runtime.Composer
import app.ui.diet.Placeholder

/**
 * The first commit's holder of the screen blocks that app/ui/diet/ComposableCache.kt and
 * ScreenComposables.kt wrap; their content is not in the first commit, so they show a placeholder.
 */
object ScreenLambdas {
    @JvmField val cachedContentBlock: (Composer, Int) -> Unit = Placeholder.content
    @JvmField val bottomNavBarBlock: (Composer, Int) -> Unit = Placeholder.content
    @JvmField val recipeScreenBlock: (Composer, Int) -> Unit = Placeholder.content
    @JvmField val listScreenBlock: (Composer, Int) -> Unit = Placeholder.content
}
