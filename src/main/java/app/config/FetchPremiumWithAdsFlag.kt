/*
 * Reads premium_with_ads as a boolean through the same casts to RemoteConfigAdapter and
 * RemoteConfigHolder, which throw ClassCastException for other implementations.
 */
package app.config

import app.firebase.RemoteConfigHolder
import app.remoteconfig.RemoteConfigAdapter

/**
 * Fetches the premium-with-ads feature flag from Remote Config.
 */
class FetchPremiumWithAdsFlag(private val provider: RemoteConfigSource) {
    suspend operator fun invoke(): Boolean {
        val config = ((provider.remoteConfigRepository as RemoteConfigAdapter)
            .configHolder as RemoteConfigHolder).config
        return config.getBoolean("premium_with_ads")
    }
}
