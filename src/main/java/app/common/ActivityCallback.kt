package app.common

import android.app.Activity

/** The app's activity callback (R8 lambda group; not in the first commit). Its one caller (kind 10) closes the recipe error dialog: the screen closes. */
class ActivityCallback(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() = activity.finish()
}
