package app.config

import android.app.Application
import f7.AppUpdateRepository
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import s8.AppUpdateClientWrapper
import testsupport.PremiumChain
import z9.AppUpdateClient

/**
 * The Remote Config values the ads and the app-update check rest on, read through
 * RemoteConfigSource as its callers read them, and the Play update check without a Play Store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigRulesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun config(vararg values: Pair<String, Any>): ConfigUseCase = PremiumChain(app, remoteConfig = mapOf(*values)).config

    @Test fun remoteConfigRules() = runBlocking {
        assertEquals(0.25, config("ads_probability" to 0.25).fetchConfig(), 0.0)
        assertEquals(0.25, config("ads_probability" to 0.25).getInterstitialAdsFrequency(), 0.0)
        // This build is 30400: only a higher minimum asks for an update.
        assertTrue(config("minimum_app_version" to 30401).isUpdateRequired())
        assertFalse(config("minimum_app_version" to 30400).isUpdateRequired())
    }

    @Test fun withoutAPlayStoreNoUpdateIsOffered() = runBlocking {
        val updates = AppUpdateRepository(AppUpdateClientWrapper(AppUpdateClient(app)))
        assertFalse(withTimeout(10_000) { updates.isUpdateAvailable() })
    }
}
