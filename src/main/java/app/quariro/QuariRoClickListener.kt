/*
 * Turns each clicked profile into a launch in the view model's scope that runs
 * ConfirmProfileCoroutine, so the check is cancelled when the view model is cleared.
 */
package app.quariro

import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.data.model.UserQuariRo
import kotlinx.coroutines.launch

internal class QuariRoClickListener(private val viewModel: QuariRoViewModel) :
    (UserQuariRo) -> Unit {

    override fun invoke(profile: UserQuariRo) {
        viewModel.viewModelScope.launch { ConfirmProfileCoroutine(viewModel, profile).run() }
    }
}
