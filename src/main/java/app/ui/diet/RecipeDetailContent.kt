/*
 * Builds the item list for a recipe's detail view. First comes a header item drawn by
 * RecipeHeaderContent, which carries the favorite state and callback. Next is an item built by
 * k0.n_2 from the recipe with last argument 1. A third item, built from recipe.income with last
 * argument 2, is added only when income is not null.
 */
package app.ui.diet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.oblevia.govegan.data.model.Recipe
import kotlin.jvm.internal.Lambda

class RecipeDetailContent(
    val changedFlags: Int,
    val modifier: Modifier,
    val recipe: Recipe,
    val onFavoriteClick: ((Recipe) -> Unit),
    val isFavorite: Boolean
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val modifier = modifier
        val recipe = recipe
        val onFavoriteClick = onFavoriteClick
        val isFavorite = isFavorite
        val changedFlags = changedFlags
        // The header is always the first item, whatever the recipe holds.
        scope.item(
            content = composableLambdaInstance(
                -2056273065,
                true,
                RecipeHeaderContent(changedFlags, modifier, recipe, onFavoriteClick, isFavorite)
            )
        )
        scope.item(
            content = composableLambdaInstance(
                -968422208,
                true,
                k0.n_2(recipe, modifier, changedFlags, 1)
            )
        )
        // Copying income into a local lets the null check smart-cast it. When income is null the
        // list ends after two items.
        val income = recipe.income
        if (income != null) {
            scope.item(
                content = composableLambdaInstance(
                    -1039690633,
                    true,
                    k0.n_2(income, modifier, changedFlags, 2)
                )
            )
        }
    }
}
