package app.ui.diet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblevia.govegan.data.model.Recipe

/** RecipeContentLambda's action content. Its look is not in the first commit: a placeholder on [modifier]. */
class RecipeActionsContent(recipe: Recipe, onShare: (Any?) -> Any?, val modifier: Modifier, flags: Int, onSave: (Any?) -> Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Placeholder.draw(modifier, composer)
}
