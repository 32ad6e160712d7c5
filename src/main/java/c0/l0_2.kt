package c0

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.callbacks.CallbackHandler
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.MultiCheckableItem

/**
 * The first commit's app lambda group `c0.l0_2` (kind 3): the filter dialog's option list, a row per
 * option and, indented, per option of its own, each with a box ticked as [selections] (keyed by the
 * option's id) holds it; a tap hands the new state and the option to [onToggle] (CallbackHandler 7).
 */
class l0_2(
    private val flags: Int,
    private val kind: Int,
    private val options: List<*>,
    private val selections: Map<*, *>,
    private val onToggle: Function2<Any?, Any?, Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val rows = options.filterIsInstance<MultiCheckableItem>().flatMap { listOf(it) + it.nestedItems }
        scope.items(rows.size) { index ->
            val option = rows[index]
            val indent = dimensionResource(R.dimen.large_margin) * (option.level - 1)
            Row(Modifier.padding(start = indent), verticalAlignment = Alignment.CenterVertically) {
                Checkbox((selections[option.id] as? State<*>)?.value == true, { CallbackHandler(7, onToggle, option)(it) })
                Text(stringResource(option.titleResId))
            }
        }
    }
}
