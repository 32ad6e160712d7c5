package s8

import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlinx.coroutines.tasks.await
import z9.AppUpdateClient

/** The update client's calls as suspend functions (ServiceFactory kind 16). */
class AppUpdateClientWrapper(val client: AppUpdateClient) {
    /** What Google Play knows of an update of this app; fails where the Play Store cannot be reached. */
    suspend fun appUpdateInfo(): AppUpdateInfo = client.manager.appUpdateInfo.await()
}
