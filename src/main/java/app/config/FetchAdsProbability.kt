/*
 * Reaches the config by casting the provider's repository to RemoteConfigAdapter and its holder to
 * RemoteConfigHolder, so any other implementation throws ClassCastException.
 */
package app.config

import app.firebase.RemoteConfigHolder
import app.remoteconfig.RemoteConfigAdapter

/**
 * Fetches the ads probability from Remote Config.
 */
class FetchAdsProbability(private val provider: RemoteConfigSource) {
    suspend operator fun invoke(): Double {
        val config = ((provider.remoteConfigRepository as RemoteConfigAdapter)
            .configHolder as RemoteConfigHolder).config
        return config.getDouble("ads_probability")
    }
}
