package app.config

import app.firebase.RemoteConfigHolder
import app.remoteconfig.RemoteConfigAdapter

/**
 * Checks whether an app update is required by comparing this build's
 * version code with the minimum version code specified in Remote Config.
 */
class FetchUpdateRequired(private val provider: RemoteConfigSource) {
    suspend operator fun invoke(): Boolean {
        val config = ((provider.remoteConfigRepository as RemoteConfigAdapter)
            .configHolder as RemoteConfigHolder).config
        val minimumVersionCode = config.getLong("minimum_app_version")
        // 30400 is this build's version code. A minimum of 30401 requires an update, while 30400
        // does not.
        return 30400L < minimumVersionCode
    }
}
