/*
 * Turns a receiver and an integer kind into a no-argument callback. Invoke runs dispatch, which
 * casts the receiver to the type that its kind expects: the register screen for 0, the view model
 * for any other value.
 */
package app.register

import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.ui.user.register.RegisterActivity
import kotlinx.coroutines.launch

internal class RegisterCallbackRef(
    private val receiver: Any,
    private val kind: Int,
) : (() -> Unit) {
    fun dispatch() {
        when (kind) {
            0 -> {
                // onBackPressed
                val host = receiver as RegisterActivity
                host.onBackPressed()
            }
            else -> {
                // onRegisterClick
                val viewModel = receiver as RegisterViewModel
                // Runs the suspending registration step on the view model's scope, so invoke
                // returns at once.
                viewModel.viewModelScope.launch {
                    viewModel.registerSignInCoroutine()
                }
            }
        }
    }
    override fun invoke() { dispatch() }
}
