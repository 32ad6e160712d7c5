package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.helpers.AppComposables
import app.ui.diet.Placeholder
import k0.bridge

/**
 * The first commit's bag `app.ui.components.PlanSuspendCalls`: the loading header that
 * app/ui/diet/SurfaceLambda.kt and ScreenHeaderLambda.kt draw and RecipeContentLambda's layout, in
 * compiled form. The look of the header's title and line placeholders is not in the first commit:
 * each shows a placeholder.
 */
object PlanSuspendCalls {
    /** The header column's modifier (its own decoration is not in the first commit): the modifier as given. */
    @JvmStatic
    fun placeholderModifier(modifier: Modifier): Modifier = modifier

    @JvmStatic
    fun TopPlaceholder(modifier: Modifier, composer: Composer, changed: Int) = Placeholder.draw(modifier, composer)

    @JvmStatic
    fun TitlePlaceholder(modifier: Modifier, composer: Composer, changed: Int) = Placeholder.draw(modifier, composer)

    @JvmStatic
    fun LinePlaceholder(modifier: Modifier, composer: Composer, changed: Int) = Placeholder.draw(modifier, composer)

    /** The header on its surface: app.helpers.AppComposables' StatusScreen, whose body and restart are SurfaceLambda's kinds 0 and 1. */
    @JvmStatic
    fun HeaderSurface(showDivider: Boolean, showTop: Boolean, modifier: Modifier, composer: Composer, changed: Int) =
        AppComposables.StatusScreen(showDivider, showTop, modifier, composer, changed)

    /** RecipeContentLambda's layout of its main and action contents (its own layout is not in the first commit: a column). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun RecipeLayout(changed: Int, default: Int, composer: Composer, modifier: Modifier, main: Any, actions: Any) = bridge(composer) {
        Column(modifier) {
            (main as (Composer, Int) -> Unit).invoke(currentComposer, 0)
            (actions as (Composer, Int) -> Unit).invoke(currentComposer, 0)
        }
    }
}
