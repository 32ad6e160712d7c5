package f7

import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CancellationException
import s8.AppUpdateClientWrapper

/** Whether Google Play offers an update of this app (ServiceFactory kind 16). */
class AppUpdateRepository(val client: AppUpdateClientWrapper) {
    /** True when Google Play has an update; false when it has none or cannot be asked (no Play Store). */
    suspend fun isUpdateAvailable(): Boolean =
        try {
            client.appUpdateInfo().updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
}
