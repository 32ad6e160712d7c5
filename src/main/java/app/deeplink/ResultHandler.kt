package app.deeplink

import androidx.lifecycle.viewModelScope
import app.deeplink2.FilterQuery
import kotlinx.coroutines.launch
import app.dialog.DataResult

// Shared callback: 0 banners result, 1 deep link data, 2 flag, otherwise a string value.
class ResultHandler(private val kind: Int, private val home: HomeViewModel) : Function1<Any, Any> {
    /** The form IntentHandler, SyncChecker and RefreshDataAction build it in: the view model first, a string value by default. */
    constructor(home: HomeViewModel, kind: Int = 3) : this(kind, home)

    /**
     * p1 must have the type that matches kind; any other type throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val data = (p1 as DataResult<*>).data as List<*>
                home.bannersLiveData.value = data
                // Loading clears only after the banners are published; a failed cast leaves it
                // true.
                home.isLoadingLiveData.value = false
            }

            1 -> {
                val query = p1 as FilterQuery
                // Launched in viewModelScope, so the work is cancelled when the ViewModel is
                // cleared.
                home.viewModelScope.launch { dispatchAction(query, home) }
            }

            2 -> {
                val flag = p1 as Boolean
                home.viewModelScope.launch { persistFlag(flag, home) }
            }

            else -> {
                val s = p1 as String
                home.searchQueryLiveData.value = s
            }
        }
    }
}
