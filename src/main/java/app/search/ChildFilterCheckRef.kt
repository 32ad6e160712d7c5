/*
 * Turns a checkbox change on a filter child item into a SetItemCheckedCoroutine launched on the
 * search activity's view model scope.
 */
package app.search

import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.data.model.MultiCheckableItem
import com.oblevia.govegan.ui.search.SearchRecipesActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class ChildFilterCheckRef(private val activity: SearchRecipesActivity) : Function2<Boolean, MultiCheckableItem,Unit> {
    override fun invoke(checked: Boolean, item: MultiCheckableItem) {
        val checked = checked
        val activity = activity
        val activity2 = activity
        val viewModel = activity2.getViewModel()
        // The launch returns at once, and the coroutine's lifetime follows the view model's scope,
        // not the activity's.
        viewModel.viewModelScope.launch(block = SetItemCheckedCoroutine(viewModel, item, checked, null) as suspend CoroutineScope.() -> Unit)
    }
}
