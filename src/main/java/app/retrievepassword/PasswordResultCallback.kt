/*
 * Reacts to a password reset result on the retrieve-password screen. The kind fixed at
 * construction picks the reaction, and the Unit argument is ignored.
 */
package app.retrievepassword

import app.dialog.DialogArgs
import app.extensions.finishScreen
import app.extensions.showErrorToast
import com.oblevia.govegan.R
import com.oblevia.govegan.ui.user.retrievePassword.RetrievePasswordActivity
import android.view.View
import com.google.android.material.snackbar.Snackbar

class PasswordResultCallback(
    private val screen: RetrievePasswordActivity,
    private val kind: Int
) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        // Kind 0 shows a success snackbar, 1 shows an error toast, and any other value finishes
        // the screen.
        when (kind) {
            0 -> showEmailSent()
            1 -> screen.showErrorToast(R.string.retrieve_password_error)
            else -> screen.finishScreen()
        }
    }

    private fun showEmailSent() {
        // The snackbar is anchored to the activity's content view.
        Snackbar.make(
            screen.findViewById<View>(android.R.id.content)!!,
            screen.getString(R.string.retrieve_password_success),
            Snackbar.LENGTH_LONG
        ).addCallback(DialogArgs(screen, 1)).show()
    }
}
