package app.ui.diet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblevia.govegan.data.model.Recipe

/** RecipeContentLambda's main content. Its look is not in the first commit: a placeholder on [modifier]. */
class RecipeMainContent(flags: Int, val modifier: Modifier, recipe: Recipe, onClick: (Any?) -> Any?, isFavorite: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Placeholder.draw(modifier, composer)
}
