package testsupport

import analytics.AnalyticsUseCaseImpl
import android.app.Application
import app.ads.AdsShower
import app.analytics.AnalyticsSource
import app.billing.BillingManager
import app.config.RemoteConfigSource
import app.data.repository.AnalyticsRepositoryImpl
import app.firebase.RemoteConfigHolder
import app.modules.AnalyticsModule
import app.modules.RemoteConfigSettingsInit
import app.remoteconfig.RemoteConfigAdapter
import app.subscription.SubscriptionViewModel
import com.android.billingclient.api.BillingClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication

/**
 * The premium screen's services, each built as the first commit's tables build it (ServiceFactory
 * kinds 2, 15, 25 for Remote Config, 10 and 29 with AnalyticsModule for analytics, 20 for billing,
 * 22 for ads; PreviewContent index 25 for the view model), over [users] (the auth helper's
 * SubscriptionRepositoryImpl comes later) and a user who is [signedIn] or not. [remoteConfig] are
 * the Remote Config values (the stand-in has no server: its defaults are the values).
 */
class PremiumChain(
    val app: Application,
    val users: RecordingUserRepository = RecordingUserRepository(),
    signedIn: Boolean = true,
    remoteConfig: Map<String, Any> = emptyMap(),
) {
    val config: RemoteConfigSource
    val analytics: AnalyticsUseCaseImpl
    val billing: BillingManager
    val ads: AdsShower
    val viewModel: SubscriptionViewModel

    init {
        val firebaseConfig = Firebase.remoteConfig
        firebaseConfig.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigSettingsInit.configure))
        firebaseConfig.setDefaultsAsync(
            mapOf("minimum_app_version" to 0, "google_sign_in" to true, "ads_probability" to 0.5, "premium_with_ads" to false) +
                remoteConfig,
        )
        config = RemoteConfigSource(RemoteConfigAdapter(RemoteConfigHolder(firebaseConfig)))
        val koinApp = koinApplication {
            androidContext(app)
            modules(AnalyticsModule.definitions)
        }
        val analyticsRepository = AnalyticsRepositoryImpl(koinApp.koin.get<AnalyticsSource>())
        // Closing drops the single, which the module object would otherwise hand to later tests.
        koinApp.close()
        analytics = AnalyticsUseCaseImpl(analyticsRepository)
        billing = BillingManager(BillingClient.newBuilder(app).enablePendingPurchases(), FirebaseCrashlytics.getInstance(), users)
        ads = AdsShower(app, users, analyticsRepository)
        viewModel = SubscriptionViewModel(SignedInUser(signedIn), billing, config, analytics, ads)
    }
}
