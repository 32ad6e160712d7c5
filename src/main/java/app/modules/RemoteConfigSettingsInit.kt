package app.modules

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Apply to a FirebaseRemoteConfigSettings builder; 600 seconds is ten minutes.
 */
object RemoteConfigSettingsInit {
    // Remote config is fetched at most every 600 seconds
    val configure: FirebaseRemoteConfigSettings.Builder.() -> Unit = {
        setMinimumFetchIntervalInSeconds(600L)
    }
}
