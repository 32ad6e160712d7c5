package app.support

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.FirebaseNetworkException
import com.oblevia.govegan.R
import java.io.IOException
import app.util.showMessage as showSnackbarMessage
import app.util.showToast as showToastOf

/**
 * The base activity of every screen (SignIn, Register and RetrievePassword directly, the others
 * through BaseActivity): the loader overlay, error handling and the short messages.
 */
@Suppress("ClassName")
open class m_2 : AppCompatActivity() {

    /** A full-screen overlay with a spinner, put over the content the first time it is shown. */
    private var loader: View? = null

    /**
     * Shows or hides the loader. While shown it takes every touch, so the screen below cannot be
     * used; hiding a loader that was never shown does nothing.
     */
    fun showLoader(show: Boolean) {
        val overlay = loader ?: if (!show) return else FrameLayout(this).apply {
            isClickable = true
            addView(ProgressBar(context), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            loader = this
        }
        // setContent replaces the whole content, so the overlay is put back when it was dropped.
        if (overlay.parent == null) {
            addContentView(overlay, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        overlay.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Ends any loading and tells the user what failed: a string resource or a text is shown as it
     * is, a network failure as the no-connection message, any other error with its message.
     */
    fun handleError(context: Context, error: Any?) {
        showLoader(false)
        val text: CharSequence = when (error) {
            is Int -> context.getString(error)
            is CharSequence -> error
            is IOException, is FirebaseNetworkException -> context.getString(R.string.no_internet_message)
            is Throwable -> error.localizedMessage ?: context.getString(R.string.generic_error_message)
            else -> context.getString(R.string.generic_error_message)
        }
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    fun showToast(@StringRes message: Int) = showToastOf(this, message)

    /** A message at the bottom of the screen (a snackbar). */
    fun showMessage(@StringRes message: Int) = showSnackbarMessage(message)
}
