package app.config

/** Values from Firebase Remote Config. */
interface ConfigUseCase {
    /** Fetches the config; returns the ads probability. */
    suspend fun fetchConfig(): Double

    /** Whether this build is older than the minimum version the config asks for. */
    suspend fun isUpdateRequired(): Boolean

    suspend fun getInterstitialAdsFrequency(): Double
}
