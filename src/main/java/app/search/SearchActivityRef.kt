/*
 * Routes a no-argument callback from the search activity by kind: 0 goes back, 1 launches
 * ClearFilterMapCoroutine, and any other value launches RefreshSearchCoroutine, both on the view
 * model scope.
 */
package app.search

import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.ui.search.SearchRecipesActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class SearchActivityRef(private val receiver: SearchRecipesActivity, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        // Any kind other than 0 or 1, including unexpected ones, reaches the confirm branch.
        when (kind) {
            // onCancelFilterClick
            1 -> {
                val activity = receiver
                val viewModel = activity.getViewModel()
                viewModel.viewModelScope.launch(block = ClearFilterMapCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
            }

            // onBackPressed
            0 -> {
                val receiver = receiver
                receiver.onBackPressed()
            }

            // onConfirmFilterClick
            else -> {
                val activity2 = receiver
                val viewModel2 = activity2.getViewModel()
                // Unlike the cancel branch, this coroutine also receives the activity itself.
                viewModel2.viewModelScope.launch(block = RefreshSearchCoroutine(viewModel2, receiver, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
