/*
 * Adapts one-argument callbacks to the register view model. Kinds 0 to 2 expect a String and drive
 * Google sign-in, e-mail text or password text. Any other kind expects a DataResult, which goes to
 * the sign-in result handler.
 */
package app.register

import androidx.lifecycle.viewModelScope
import app.dialog.DataResult
import kotlinx.coroutines.launch

internal class SignInInputHandler(
    private val receiver: RegisterViewModel,
    private val kind: Int,
) : ((Any?) -> Unit) {
    fun dispatchText(s: String) {
        when (kind) {
            0 -> {
                // onGoogleSignInClick
                receiver.viewModelScope.launch {
                    signInWithGoogle(receiver, s)
                }
            }
            1 -> receiver.onEmailTextChange(s)
            else -> receiver.viewModelScope.launch {
                // onPasswordTextChange
                handlePasswordChange(receiver, s)
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            // registerSignInCoroutine passes kind 3, so its updateCredential result reaches
            // handleUserSignInResult.
            0, 1, 2 -> dispatchText(p1 as String)
            else -> receiver.handleUserSignInResult(p1 as DataResult<*>)
        }
    }
}
