package checks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The first commit's name (in this package) for a bag of library statics; `scopeOf` is lifecycle's `viewModelScope`. */
object KotlinResultChecks {
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
