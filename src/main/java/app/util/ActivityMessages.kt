package app.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.oblevia.govegan.R
import java.io.Serializable

/** A long toast with the given text. */
fun showToast(context: Context, @StringRes message: Int) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

@JvmName("showToastOn")
fun Context.showToast(@StringRes message: Int) = showToast(this, message)

/** A long snackbar with the given text at the bottom of the activity's content. */
fun Activity.showMessage(@StringRes message: Int) {
    val content = findViewById<View>(android.R.id.content) ?: window.decorView
    Snackbar.make(content, message, Snackbar.LENGTH_LONG).show()
}

fun Activity.showNoInternetMessage() = showMessage(R.string.no_internet_message)

/**
 * The Serializable extra [key] of the activity's intent, or null when it is absent or of another
 * class; an enum written as a Parcelable is read back here too (every enum is Serializable).
 */
fun <T : Serializable> Activity.getSerializableExtra(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        intent.getSerializableExtra(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra(key)?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }
    }
