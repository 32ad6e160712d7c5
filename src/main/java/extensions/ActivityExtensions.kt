package extensions

import android.app.Activity
import android.app.AlertDialog
import android.os.Build
import android.os.Parcelable
import androidx.annotation.StringRes
import com.oblevia.govegan.R
import app.util.showMessage as showSnackbarMessage
import app.util.showToast as showToastOf

/** The Parcelable extra [key] of the activity's intent (the form its writers put), or null. */
fun <T : Parcelable> Activity.getExtraCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        intent.getParcelableExtra(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<Parcelable>(key)?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }
    }

fun showMessage(activity: Activity, @StringRes message: Int) = activity.showSnackbarMessage(message)

fun Activity.showToast(@StringRes message: Int) = showToastOf(this, message)

/** The general error alert: a dialog that only closes. */
fun showAlert(activity: Activity) {
    AlertDialog.Builder(activity)
        .setTitle(R.string.recipe_details_error_dialog_title)
        .setMessage(R.string.generic_error_message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
