package k0

import androidx.compose.runtime.Composer

/**
 * The R8 group of the app's composable singletons (k0.a0_2) as app/ui/diet/ThemeLambdas.kt wraps
 * them. The first commit does not hold their content, so each draws nothing.
 */
object a0_2 {
    /** ChallengeComposables' two singletons: their content is not in the first commit either, so they show a placeholder. */
    @JvmField val D: (Composer, Int) -> Unit = app.ui.diet.Placeholder.content
    @JvmField val E: (Composer, Int) -> Unit = app.ui.diet.Placeholder.content
    @JvmField val N: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val O: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val P: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val Q: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val R: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val S: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val T: (Composer, Int) -> Unit = { _, _ -> }

    // The blocks of app/ui/diet's WeekComposables (F..K), ScreenLambdas (M) and ScreenComposables (A).
    // Their content is not in the first commit either, so they show a placeholder.
    @JvmField val A: (Composer, Int) -> Unit = app.ui.diet.Placeholder.content
    @JvmField val F: (Composer, Int) -> Unit = app.ui.diet.Placeholder.content
    @JvmField val G: (Composer, Int) -> Unit = app.ui.diet.Placeholder.content
    @JvmField val H: (Composer, Int) -> Unit = app.ui.diet.Placeholder.content
    @JvmField val I: (Composer, Int) -> Unit = app.ui.diet.Placeholder.content
    @JvmField val J: (Composer, Int) -> Unit = app.ui.diet.Placeholder.content
    @JvmField val K: (Composer, Int) -> Unit = app.ui.diet.Placeholder.content
    @JvmField val M: (Composer, Int) -> Unit = app.ui.diet.Placeholder.content

    /** The span of a category cell of app/ui/diet/CategoryGridContent (given the span scope and the category): one cell. */
    @JvmField val U: (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope, Any?) -> androidx.compose.foundation.lazy.grid.GridItemSpan =
        { _, _ -> androidx.compose.foundation.lazy.grid.GridItemSpan(1) }
}
