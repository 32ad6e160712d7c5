/*
 * Handles clicks on the retrieve-password screen by either going back or checking the view model's
 * email and starting the reset request in the view model's coroutine scope.
 */
package app.retrievepassword

import androidx.lifecycle.viewModelScope
import platform.DispatchLambda
import com.oblevia.govegan.ui.user.retrievePassword.RetrievePasswordActivity
import kotlinx.coroutines.launch

// kind 0 closes the screen; any other kind starts the retrieve-password request
class RetrievePasswordClickHandler(
    private val source: Any,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The source must match the kind, an activity for 0 and the view model otherwise, or
            // the cast throws.
            0 -> handleBack(source as RetrievePasswordActivity)
            else -> run {
                val viewModel = source as RetrievePasswordViewModel
                viewModel.viewModelScope.launch {
                    // An email with an error only sets the error flag and returns, so nothing is
                    // sent and loading stays unchanged.
                    if (viewModel.repository.hasEmailError(viewModel.email)) {
                        viewModel.showEmailError.value = true
                        return@launch
                    }
                    viewModel.showEmailError.value = false
                    // Loading is raised before the request is sent.
                    viewModel.isLoading.value = true
                    viewModel.repository.sendPasswordReset(viewModel.email, DispatchLambda(viewModel, 21))
                    viewModel.analyticsUseCase.refresh()
                }
            }
        }
    }

    private fun handleBack(activity: RetrievePasswordActivity) {
        activity.onBackPressed()
    }
}
