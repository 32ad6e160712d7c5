package app.ui.diet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import k0.bridge

/**
 * DietListContent's Scaffold body: its items in a column, each handed to onItemClick when clicked.
 * The item composable is not in the tree; each item shows its text form as a placeholder.
 */
class ItemListRenderer(val dirty: Int, val modifier: Modifier, val items: List<*>, val onItemClick: Function1<Any?, Unit>) :
    Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = bridge(composer) {
        LazyColumn(Modifier.padding(padding)) { items(items) { Text(it.toString(), Modifier.clickable { onItemClick(it) }) } }
    }
}
