package app.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.analytics.AdMissedLogger
import app.coroutines.PlanSuspendCalls
import app.data.repository.AnalyticsRepositoryImpl
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.oblevia.govegan.data.model.AdMissEnum
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import s6.AnalyticsRepository
import z6.SubscriptionRepository

/**
 * The ads use case (ServiceFactory kind 22): an interstitial before some actions and the rewarded
 * interstitial that unlocks premium with ads (Google Mobile Ads). Premium users see no ad. An
 * interstitial is due with the probability Remote Config's ads_probability gives; when it is not
 * due, or no ad has loaded, the action runs at once and AD_MISSED_EVENT is logged with the reason
 * (AdMissedLogger). A shown ad is replaced by a new load.
 */
class AdsShower(
    application: Application,
    val subscriptionRepository: SubscriptionRepository,
    val analyticsRepository: AnalyticsRepository,
) : AdsUseCase {
    @JvmField val context: Context = application
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var rewardedInterstitialAd: RewardedInterstitialAd? = null

    /** Ads are loaded and shown on the main thread. */
    @JvmField val coroutineContext: CoroutineContext = Dispatchers.Main

    /** The activity in front, where the rewarded ad (which showAds is not given one for) is shown. */
    private var resumedActivity = WeakReference<Activity>(null)

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                resumedActivity = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                if (resumedActivity.get() === activity) resumedActivity = WeakReference(null)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        MobileAds.initialize(context, AdInitializationListener(this))
    }

    /** Requests an interstitial and a rewarded interstitial; they arrive through the load callbacks. */
    suspend fun loadAds() {
        val scope = CoroutineScope(coroutineContext)
        scope.launch(block = LoadInterstitialCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        scope.launch(block = LoadRewardedAdCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override suspend fun show(activity: Activity, onDone: suspend () -> Unit) {
        val ad = dueInterstitial()
        if (ad != null) {
            val closed = CompletableDeferred<Unit>()
            withContext(coroutineContext) {
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        closed.complete(Unit)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        closed.complete(Unit)
                    }
                }
                ad.show(activity)
            }
            closed.await()
            loadAds()
        }
        onDone()
    }

    override suspend fun showInterstitialAd(activity: Activity, onClosed: () -> Unit) = show(activity) { onClosed() }

    /**
     * Shows the rewarded interstitial in the activity in front; watching it to the reward sets the
     * user's premiumWithAds flag. Without a loaded ad nothing is granted: the miss is logged and a
     * new load requested.
     */
    suspend fun showAds() {
        val ad = rewardedInterstitialAd
        val activity = resumedActivity.get()
        if (ad == null || activity == null) {
            logAdMissed(AdMissEnum.NULL_AD)
            loadAds()
            return
        }
        rewardedInterstitialAd = null
        withContext(coroutineContext) {
            ad.show(activity) {
                CoroutineScope(Dispatchers.IO).launch { subscriptionRepository.updatePremiumWithAds(true) }
            }
        }
        loadAds()
    }

    /** The interstitial to show now, or null (a miss, logged) when none is due or none has loaded. */
    private suspend fun dueInterstitial(): InterstitialAd? {
        if (isPremium()) return null
        if (Random.nextDouble() >= Firebase.remoteConfig.getDouble("ads_probability")) {
            logAdMissed(AdMissEnum.PROBABILITY)
            return null
        }
        val ad = interstitialAd
        if (ad == null) {
            logAdMissed(AdMissEnum.NULL_AD)
            loadAds()
            return null
        }
        interstitialAd = null
        return ad
    }

    private suspend fun isPremium(): Boolean {
        val premium = CompletableDeferred<Boolean>()
        subscriptionRepository.hasActiveSubscription { premium.complete(it) }
        return premium.await()
    }

    private suspend fun logAdMissed(reason: AdMissEnum) {
        val session = (analyticsRepository as AnalyticsRepositoryImpl).session
        PlanSuspendCalls.withDispatcher(session.dispatcher, AdMissedLogger(session, reason, null))
    }
}
