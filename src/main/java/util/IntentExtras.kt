package util

import android.app.Activity
import java.io.Serializable
import app.util.getSerializableExtra

/** The Serializable extra [key] of [activity]'s intent, read as [app.util.getSerializableExtra] does. */
fun <T : Serializable> getSerializableExtraCompat(activity: Activity, key: String, clazz: Class<T>): T? =
    activity.getSerializableExtra(key, clazz)
