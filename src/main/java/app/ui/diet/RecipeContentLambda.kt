/*
 * Renders a recipe in one of two layouts, picked by which constructor created the instance.
 * Variant 0 passes main content and action content to PlanSuspendCalls.RecipeLayout. Variant 1
 * delegates to RecipeDetailContent through k0.bridge, wrapping each callback in a forwarding
 * lambda.
 */
package app.ui.diet

import app.compose.lambdas.ComposeComposer
import app.compose.modifier.ComposeModifier
import app.ui.components.PlanSuspendCalls
import app.ui.dimens.DimenResources
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.Recipe
import functions.ResultCallback
import kotlin.jvm.internal.Lambda

class RecipeContentLambda : Lambda<Unit>, Function2<ComposeComposer, Int, Unit> {
    val variant: Int
    val recipe: Recipe
    val onClick: ResultCallback
    val onShare: ResultCallback
    val onSave: ResultCallback
    val isFavorite: Boolean
    val modifier: ComposeModifier
    val flags: Int

    /**
     * Recipe-first argument order always sets variant 1, the RecipeDetailContent path.
     */
    constructor(recipe: Recipe, onClick: ResultCallback, onShare: ResultCallback, onSave: ResultCallback, isFavorite: Boolean, modifier: ComposeModifier, flags: Int) : super(2) {
        variant = 1
        this.recipe = recipe
        this.onClick = onClick
        this.onShare = onShare
        this.onSave = onSave
        this.isFavorite = isFavorite
        this.modifier = modifier
        this.flags = flags
    }

    /**
     * Modifier-first argument order always sets variant 0, the RecipeLayout path.
     */
    constructor(modifier: ComposeModifier, recipe: Recipe, onClick: ResultCallback, isFavorite: Boolean, flags: Int, onShare: ResultCallback, onSave: ResultCallback) : super(2) {
        variant = 0
        this.modifier = modifier
        this.recipe = recipe
        this.onClick = onClick
        this.isFavorite = isFavorite
        this.flags = flags
        this.onShare = onShare
        this.onSave = onSave
    }

    fun Content(composer: ComposeComposer, changed: Int) {
        when (variant) {
            0 -> {
                if ((changed and 0xb) == 2 && (composer as k0.z_2).B()) {
                    composer.W()
                } else {
                    // The large margin goes with the modifier into a_2.o, and that result is used
                    // only for the outer RecipeLayout; RecipeMainContent and RecipeActionsContent
                    // both receive the original modifier.
                    val h = DimenResources.dimen(R.dimen.large_margin, composer)
                    val modifier2 = androidx.compose.foundation.layout.a_2.o(modifier, h, 0.0f, 2)
                    val lambda = RecipeMainContent(flags, modifier, recipe, onClick, isFavorite)
                    PlanSuspendCalls.RecipeLayout(0, 0, composer, modifier2, lambda, RecipeActionsContent(recipe, onShare, modifier, flags, onSave))
                }
            }
            else -> k0.bridge(composer) { RecipeDetailContent(recipe, { onClick(it) }, { onShare(it) }, { onSave(it) }, isFavorite, modifier) }
        }
    }
    override fun invoke(p1: ComposeComposer, p2: Int) = Content(p1, p2)
}
