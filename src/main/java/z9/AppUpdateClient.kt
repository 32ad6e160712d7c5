package z9

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/** The Play in-app update client of the application (ServiceFactory kind 16). */
class AppUpdateClient(context: Context) {
    val manager: AppUpdateManager = AppUpdateManagerFactory.create(context)
}
