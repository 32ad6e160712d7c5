/*
 * Fills a lazy grid with a diet feed. When the recipes state list is not empty, it adds a
 * full-width header, one cell per category, and then one feed item per recipe. When the list is
 * empty, nothing is added. Each run reads the list's current size, so the grid follows changes to
 * that state.
 */
package app.ui.diet

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.oblevia.govegan.data.model.Recipe
import kotlin.jvm.internal.Lambda

class CategoryGridContent(
    val recipes: SnapshotStateList<Recipe>,
    val onCategoryClick: ((CategoryId) -> Unit),
    val categories: List<CategoryKey>,
    val onRecipeClick: ((Recipe) -> Unit),
    val onFavoriteClick: ((Recipe) -> Unit),
    val isLoading: Boolean,
    val modifier: Modifier
) : Lambda<Unit>(1), Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        val recipes = this.recipes
        // Category header and category cells are only added once there are recipes
        if (recipes.size > 0) {
            val onCategoryClick = this.onCategoryClick
            val categories = this.categories
            scope.item(span = RecipeItemFunctions.headerSpan, content = CategoryComposables.header)
            val categoryKey = CategoryItemFunctions.categoryKey
            val categorySpan = k0.a0_2.U
            // Category cells are keyed through categoryKey so the grid can follow each cell by key
            // when the list changes. The content-type lambda returns null for every index.
            scope.items(
                categories.size,
                { index: Int -> categoryKey(categories[index]) },
                fun androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.(index: Int) = categorySpan(this, categories[index]),
                { _: Int -> null },
                composableLambdaInstance(
                    1229287273,
                    true,
                    CategoryItemContent(categories, categories, onCategoryClick)
                )
            )
        }
        val isLoading = isLoading
        val onRecipeClick = onRecipeClick
        val onFavoriteClick = onFavoriteClick
        val modifier = modifier
        if (recipes.size > 0) {
            // Each recipe is wrapped in an Item. The click handler gets an id and searches the
            // current list with firstOrNull; when no recipe has that id, onRecipeClick is not
            // called.
            scope.addFeedItems(modifier, recipes.map { com.oblevia.govegan.data.model.Item(it) }, onFavoriteClick, { id -> recipes.firstOrNull { it.id == id }?.let(onRecipeClick) }, isLoading)
        }
    }
}
