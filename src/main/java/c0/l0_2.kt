package c0

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.ui.Alignment

/**
 * The first commit's app lambda group `c0.l0_2` (kind 3): the filter dialog's option list, a row per
 * option with a box ticked as [selections] holds it; a tap calls [onToggle] with the option and its new state.
 */
class l0_2(
    private val flags: Int,
    private val kind: Int,
    private val options: List<*>,
    private val selections: Map<*, *>,
    private val onToggle: Function2<Any?, Any?, Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(options.size) { index ->
            val option = options[index]
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(selections[option] == true, { onToggle.invoke(option, it) })
                Text(option.toString())
            }
        }
    }
}
