/*
 * Draws the top item of a recipe's detail list as a RecipeCard. The card gets a top margin and the
 * favorite state, and it is wrapped in k0.bridge with the current composer.
 */
package app.ui.diet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.resources.DimenResources
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.Recipe
import kotlin.jvm.internal.Lambda

class RecipeHeaderContent(
    val changedFlags: Int,
    val modifier: Modifier,
    val recipe: Recipe,
    val onFavoriteClick: (Recipe) -> Unit,
    val isFavorite: Boolean
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        // Bits 0, 4 and 6 are kept. The item skips only when exactly bit 4 is set and the composer
        // can skip; otherwise the card is redrawn.
        if ((flags and 0b1010001) == 0b10000) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The card's own click handler is RecipeItemFunctions.recipeClickNoop, while the favorite
        // action goes to onFavoriteClick. The top padding is the large_margin dimension, read
        // through the composer.
        k0.bridge(composer) { RecipeCard(
            recipe,
            modifier.padding(top = androidx.compose.ui.unit.Dp(DimenResources.dimensionResource(R.dimen.large_margin, composer))),
            RecipeItemFunctions.recipeClickNoop,
            onFavoriteClick,
            isFavorite,
        ) }
    }
}
