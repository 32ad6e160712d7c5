package app.ui.diet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblevia.govegan.data.model.Ingredient
import k0.bridge

/** The recipe's ingredient rows: ingredients[index], whose click hands its recipe reference to [onClick] ([kind]: its R8 group id). */
class IngredientsLambda(
    private val kind: Int, private val modifier: Modifier, private val ingredients: List<Ingredient>, private val onClick: (Any?) -> Any?,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = bridge(composer) {
        val ingredient = ingredients[index]
        IngredientRow(ingredient, { ingredient.recipeRef?.let(onClick) }, modifier)
    }
}
