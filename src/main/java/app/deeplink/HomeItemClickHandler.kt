/*
 * Adapts home screen click callbacks into Kotlin function references that carry a bound receiver.
 * The constructor gives FunctionReferenceImpl an arity of 1, the bound receiver and an owner
 * class, plus a method name and JVM signature picked from variant. invoke then casts its argument
 * and makes the call. Variants 0 to 2 expect a HomeActivity receiver and launch their work on its
 * viewModel's viewModelScope. Variants 3 and 4 expect a RecipeViewModel and call it directly.
 */
package app.deeplink

import androidx.lifecycle.viewModelScope
import app.recipe.RecipeViewModel
import com.oblevia.govegan.data.model.Banner
import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.ui.compose.DrawerMenuItem
import com.oblevia.govegan.ui.home.HomeActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound one-argument references to the home screen's click handlers; [variant] selects the
 * target: 0 menu item, 1 banner, 2 category, 3 recipe click, 4 favorite toggle.
 */
class HomeItemClickHandler(
    receiver: Any,
    val variant: Int,
) : FunctionReferenceImpl(
    1,
    receiver,
    if (variant == 3 || variant == 4) RecipeViewModel::class.java else HomeActivity::class.java,
    when (variant) {
        1 -> "onBannerClick"
        2 -> "onCategoryClick"
        3 -> "handleRecipeClick"
        4 -> "onFavoriteClick"
        else -> "onMenuItemClick"
    },
    when (variant) {
        1 -> "onBannerClick(Lcom/oblevia/govegan/data/model/Banner;)V"
        2 -> "onCategoryClick(Lcom/oblevia/govegan/data/model/Category;)V"
        3 -> "handleRecipeClick(Lcom/oblevia/govegan/data/model/Recipe;)V"
        4 -> "onFavoriteClick(Lcom/oblevia/govegan/data/model/Recipe;)V"
        else -> "onMenuItemClick(Lcom/oblevia/govegan/ui/compose/DrawerMenuItem;)V"
    },
    0,
), (Any?) -> Any? {
    // Always returns Unit. An argument of the wrong type fails its cast with ClassCastException,
    // and every variant above 2 or below 0 reads the argument as a Recipe.
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val item = p1 as DrawerMenuItem
                val viewModel = (receiver as HomeActivity).viewModel
                viewModel.viewModelScope.launch { viewModel.triggerEventMenuItemClick(item) }
            }
            1 -> {
                val banner = p1 as Banner
                val viewModel = (receiver as HomeActivity).viewModel
                viewModel.viewModelScope.launch { viewModel.triggerBannerClickEvent(banner) }
            }
            2 -> {
                val category = p1 as Category
                val viewModel = (receiver as HomeActivity).viewModel
                viewModel.viewModelScope.launch { viewModel.changeFilter(category) }
            }
            3 -> dispatchRecipe(p1 as Recipe)
            else -> dispatchRecipe(p1 as Recipe)
        }
        return Unit
    }

    // Variant 3 opens the recipe and any other value toggles its favorite, both called directly
    // with no coroutine launched here.
    fun dispatchRecipe(recipe: Recipe) {
        when (variant) {
            3 -> (receiver as RecipeViewModel).handleRecipeClick(recipe)
            else -> (receiver as RecipeViewModel).onFavoriteClick(recipe)
        }
    }
}
