package app.extensions

import android.app.Activity
import androidx.annotation.StringRes
import app.util.showToast

fun Activity.showErrorToast(@StringRes message: Int) = showToast(this, message)

/** Closes the screen, handing back to the one below. */
fun Activity.finishScreen() = finish()
