/*
 * Forwards values from the sign-in flow to SignInViewModel by kind: 3 passes a DataResult to
 * handleUserSignInResult, while other kinds cast the value to String and either start Google
 * sign-in (0), update the email text (1) or launch the set-email coroutine.
 */
package app.signin

import androidx.lifecycle.viewModelScope
import app.user.GoogleSignInCoroutine
import app.login.SetEmailCoroutine
import kotlinx.coroutines.launch
import app.dialog.DataResult
import kotlinx.coroutines.CoroutineScope

class SignInTextHandler(
    private val receiver: SignInViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (kind) {
            3 -> receiver.handleUserSignInResult(p as DataResult<*>)
            else -> {
                val s = p as String
                when (kind) {
                    0 -> receiver.viewModelScope.launch { GoogleSignInCoroutine(receiver, s) }
                    1 -> receiver.onEmailTextChange(s)
                    else -> receiver.viewModelScope.launch(block = SetEmailCoroutine(receiver, s, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }
}
