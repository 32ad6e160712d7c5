package app.ads

import android.app.Application
import androidx.activity.ComponentActivity
import app.config.ConfigUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.PremiumChain
import testsupport.RecordingUserRepository
import testsupport.Recorded

/**
 * J16: the interstitial before an action (search, challenge, diet) through the ads use case, as
 * its callers use it (the Remote Config fetch, then show or showInterstitialAd); then the ads
 * probability gate it rests on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val recorded = Recorded()

    @Before fun mark() = recorded.mark()

    private fun activity() = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun misses() = recorded.events("AD_MISSED_EVENT").map { it.getString("AD_MISS_ENUM") }

    @Test fun j16AnInterstitialThatDoesNotLoadLetsTheActionRunAndLogsTheMiss() {
        val chain = PremiumChain(app, remoteConfig = mapOf("ads_probability" to 1.0))
        val activity = activity()
        val actions = mutableListOf<String>()

        runBlocking {
            assertEquals(1.0, (chain.config as ConfigUseCase).fetchConfig(), 0.0)
            chain.ads.show(activity) { actions += "search" }
            assertEquals(1.0, (chain.config as ConfigUseCase).getInterstitialAdsFrequency(), 0.0)
            chain.ads.showInterstitialAd(activity) { actions += "challenge task" }
        }

        assertEquals(listOf("search", "challenge task"), actions)
        assertEquals(listOf("NULL_AD", "NULL_AD"), misses())
    }

    @Test fun adsProbabilityGate() {
        val activity = activity()
        var ran = 0

        // Never due: the action runs at once and the miss is logged as PROBABILITY.
        val never = PremiumChain(app, remoteConfig = mapOf("ads_probability" to 0.0))
        runBlocking { never.ads.show(activity) { ran++ } }
        assertEquals(1, ran)
        assertEquals(listOf("PROBABILITY"), misses())

        // A premium user sees no ad and no miss is logged, whatever the probability.
        recorded.mark()
        val premium = PremiumChain(app, RecordingUserRepository(premium = true), remoteConfig = mapOf("ads_probability" to 1.0))
        runBlocking { premium.ads.show(activity) { ran++ } }
        assertEquals(2, ran)
        assertTrue(misses().isEmpty())
    }
}
