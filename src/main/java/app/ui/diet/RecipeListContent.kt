/*
 * Holds every argument for DateUtils.renderRecipeList and calls it when invoked with a composer.
 * Those arguments include the recipe source, categories, favorites, sections, modifiers and all
 * click and load-more callbacks.
 */
package app.ui.diet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.utils.DateUtils
import com.oblevia.govegan.data.model.Recipe
import kotlin.jvm.internal.Lambda

class RecipeListContent(
    val recipes: i4.d_2<Recipe>,
    val categories: List<CategoryKey>,
    val onCategoryClick: (CategoryId) -> Unit,
    val favorites: List<Recipe>,
    val onRecipeClick: (Recipe) -> Unit,
    val modifier: Modifier,
    val contentModifier: Modifier,
    val onFavoriteClick: (Recipe) -> Unit,
    val onLoadMoreItems: (Recipe) -> Unit,
    val features: Boolean,
    val sections: List<Any?>,
    val changedFlags: Int,
    val changedFlags2: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored. changedFlags gets bit 0 set before updateChangedFlags, and
     * changedFlags2 goes through updateChangedFlags without that bit.
     */
    override fun invoke(composer: Composer, flags: Int) {
        DateUtils.renderRecipeList(
            recipes,
            categories,
            onCategoryClick,
            favorites,
            onRecipeClick,
            modifier,
            contentModifier,
            onFavoriteClick,
            onLoadMoreItems,
            features,
            sections,
            composer,
            updateChangedFlags(changedFlags or 0b1),
            updateChangedFlags(changedFlags2)
        )
    }
}
