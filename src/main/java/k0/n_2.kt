package k0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.diet.DescriptionText
import app.ui.diet.IncomeTextLabel
import com.oblevia.govegan.data.model.Recipe

/**
 * The first commit's app lambda group `k0.n_2`: the recipe detail list's items after the header,
 * kind 1 the recipe's description, kind 2 its income.
 */
class n_2(private val value: Any?, private val modifier: Modifier, private val flags: Int, private val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = bridge(composer) {
        if (kind == 1) DescriptionText((value as Recipe).description, modifier) else IncomeTextLabel(value as String, modifier)
    }
}
