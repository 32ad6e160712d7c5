package app.ui.diet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.ui.Alignment

/**
 * The filter list's items (the app's lambda group, kinds 0 and 1): a row per item showing its text;
 * a tap calls [onItemClick] with the item, and when [isSelectable] a box calls [onItemSecondaryClick].
 */
class FilterListItems(
    private val items: List<*>,
    private val modifier: w0.m_2,
    private val onItemClick: qb.c_2,
    private val onItemSecondaryClick: qb.c_2,
    private val isSelectable: Boolean,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index ->
            val item = items[index]
            Row(modifier.clickable { onItemClick.invoke(item) }, verticalAlignment = Alignment.CenterVertically) {
                if (isSelectable) Checkbox(false, { onItemSecondaryClick.invoke(item) })
                Text(item.toString())
            }
        }
    }
}
