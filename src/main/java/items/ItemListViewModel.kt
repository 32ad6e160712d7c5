package items

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A list screen's view model as platform/DispatchLambda.kt kind 17 fills it; no screen builds kind 17. */
class ItemListViewModel : ViewModel() {
    val items = MutableLiveData<List<*>>()
    val loading = MutableLiveData<Boolean>()
}
