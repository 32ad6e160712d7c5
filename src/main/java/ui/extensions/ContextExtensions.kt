package ui.extensions

import android.content.Context
import androidx.annotation.StringRes
import app.util.showToast

object ContextExtensions {
    /** A toast with the given text; any context will do, an activity or not. */
    @JvmStatic
    fun showMessage(context: Context, @StringRes message: Int) = showToast(context, message)
}
