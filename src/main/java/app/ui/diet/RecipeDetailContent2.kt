/*
 * Fills a lazy list with a recipe's details in a fixed order: an ingredients header, one row per
 * ingredient, the steps section, an optional tips section and an optional reference item.
 * Ingredient taps go to onIngredientClick. The modifier, position and onLinkClick values are used
 * only by the reference item.
 */
package app.ui.diet

import androidx.compose.ui.Modifier
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.Recipe
import contenttype.IndexedContentType
import functions.ResultCallback
import lazylist.LazyListContent
import lazylist.LazyScope
import material.ReferenceLambda
import scope.ScopeSupport

class RecipeDetailContent2(
    private val recipe: Recipe,
    private val onIngredientClick: ResultCallback,
    private val modifier: Modifier,
    private val position: Int,
    private val onLinkClick: ResultCallback,
) : ResultCallback {
    override fun invoke(arg: Any?): Any? {
        val list = arg as LazyScope
        val localIngredients = recipe.ingredients
        val baseModifier = Modifier
        val sampleItem = RecipeSections.sampleItem

        val callback = onIngredientClick
        ScopeSupport.item(list, kotlin.jvm.internal.k_2.C(LambdaItem(R.string.recipe_ingredients, 1), true, 1148926058))

        // Creates one lazy item per ingredient. An empty list yields the header with no rows, and
        // null keys leave items keyed by their position.
        val count = localIngredients.size
        (list as LazyListContent).items(
            count,
            null,
            IndexedContentType(ItemFunctions.itemContentType, localIngredients, 5),
            kotlin.jvm.internal.k_2.C(IngredientsLambda(0, baseModifier, localIngredients, callback), true, -632812321),
        )
        RecipeSections.addTextSection(list, R.string.recipe_steps, recipe.steps)
        val tips = recipe.tips
        // Recipes without tips skip the section entirely rather than showing an empty one.
        if (tips != null) {
            RecipeSections.addTextSection(list, R.string.recipe_tips, tips)
        }
        if (recipe.linkReference != null) {
            ScopeSupport.item(list, kotlin.jvm.internal.k_2.C(ReferenceLambda(modifier, position, onLinkClick, recipe, 1), true, -1261748993))
        }
        return Unit
    }
}
