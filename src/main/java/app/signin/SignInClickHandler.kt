/*
 * Dispatches a click by kind: 0 sends back navigation to SignInActivity, 1 launches the sign-in
 * flow coroutine in the view model scope, 2 raises the new-account event, and any other value
 * raises the retrieve-password event.
 */
package app.signin

import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.ui.user.signin.SignInActivity
import kotlinx.coroutines.launch

class SignInClickHandler(
    private val receiver: Any,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> (receiver as SignInActivity).onBackPressed()
            1 -> (receiver as SignInViewModel).let { vm ->
                vm.viewModelScope.launch { SignInFlowCoroutine(vm) }
            }
            2 -> (receiver as SignInViewModel).newAccountClicked.value = Unit
            else -> (receiver as SignInViewModel).retrievePasswordClicked.value = Unit
        }
    }
}
