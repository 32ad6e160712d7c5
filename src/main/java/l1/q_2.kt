package l1

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import com.oblevia.govegan.data.model.Category
import k0.bridge

/** The first commit's app lambda group `l1.q_2` (kind 1): a category chip's content, the category's name. */
class q_2(private val category: Category, private val selected: Boolean, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = bridge(composer) { Text(category.name) }
}
