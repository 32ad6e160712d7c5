package app.ui.diet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.Recipe
import k0.bridge

// The app's own names that the recipe-list preview (ScreenCallback kind 18) uses.

/** The sample recipe of the previews (previewItem's). */
object RecipeSections {
    val sampleItem: Recipe get() = previewItem.recipe

    /** A titled text section of the recipe list: the title, then a row per line (addSteps). */
    fun addTextSection(scope: androidx.compose.foundation.lazy.LazyListScope, title: Int, lines: List<String>) = scope.addSteps(title, lines)
}

/** The list's header item: the favourite recipes' title ([kind]: its R8 group id). */
class HeaderLambda(private val modifier: Modifier, private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        bridge(composer) { Text(stringResource(R.string.favorite_recipes), modifier) }
}

/** A row of the list: the recipe card of items[index], whose favourite and click go to the two actions. */
class ItemRowLambda(
    private val items: List<Recipe>, private val modifier: Modifier, private val onFavorite: (Any?) -> Any?,
    private val onClick: (Any?) -> Any?, private val incomeEnabled: Boolean, private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = bridge(composer) {
        val recipe = items[index]
        RecipeCard(recipe, modifier, { onClick(recipe) }, { onFavorite(it) }, incomeEnabled)
    }
}
