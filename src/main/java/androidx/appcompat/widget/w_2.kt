package androidx.appcompat.widget

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat

/**
 * The first commit's name for ShareCompat.IntentBuilder, whose getIntent() its caller inlines: c the
 * intent (made by the real builder), d/e/f the to/cc/bcc addresses and g the streams (the caller
 * adds none), g(key, list) = combineArrayExtra.
 */
class w_2(activity: Activity) {
    @JvmField val c: Intent = ShareCompat.IntentBuilder(activity).intent
    @JvmField var d: ArrayList<String>? = null
    @JvmField var e: ArrayList<String>? = null
    @JvmField var f: ArrayList<String>? = null
    @JvmField var g: ArrayList<Uri>? = null

    /** Appends [list] to the String array extra [key]. */
    fun g(key: String, list: ArrayList<*>) {
        c.putExtra(key, (c.getStringArrayExtra(key) ?: arrayOf()) + list.map { it as String })
    }
}
