/*
 * A no-argument click action that calls onRecipeClick with the stored recipe. Both branches on
 * kind, and both inner branches, make that same call, so every value of kind gives the same
 * result.
 */
package app.ui.diet

import com.oblevia.govegan.data.model.Recipe
import kotlin.jvm.internal.Lambda

class RecipeClickAction(
    val onRecipeClick: ((Recipe) -> Unit),
    val recipe: Recipe,
    val kind: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val callback: ((Recipe) -> Unit) = onRecipeClick
        val recipe: Recipe = recipe
        when (kind) {
            0 -> {
                when (kind) {
                    0 -> callback(recipe)
                    else -> callback(recipe)
                }
                return
            }
            else -> {
                when (kind) {
                    0 -> callback(recipe)
                    else -> callback(recipe)
                }
                return
            }
        }
    }
}
