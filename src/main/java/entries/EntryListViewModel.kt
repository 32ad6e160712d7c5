package entries

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A list screen's view model as platform/DispatchLambda.kt kind 19 fills it; no screen builds kind 19. */
class EntryListViewModel : ViewModel() {
    val entries = MutableLiveData<List<*>>()
    val loading = MutableLiveData<Boolean>()
}
