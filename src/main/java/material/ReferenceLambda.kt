package material

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.diet.ReferenceLink
import com.oblevia.govegan.data.model.Recipe
import k0.bridge

/** The recipe's reference item: the reference link, whose click hands the recipe's link to [onLinkClick] ([kind]: its R8 group id). */
class ReferenceLambda(
    private val modifier: Modifier, private val position: Int, private val onLinkClick: (Any?) -> Any?, private val recipe: Recipe,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        bridge(composer) { ReferenceLink(modifier) { onLinkClick(recipe.linkReference) } }
}
