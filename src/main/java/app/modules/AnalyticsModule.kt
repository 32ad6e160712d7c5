/*
 * Registers a Koin singleton AnalyticsSession built from the Firebase Analytics, Auth and Realtime
 * Database instances, with consent set on the analytics instance first.
 */
package app.modules

import app.analytics.AnalyticsSession
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.util.EnumMap
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object AnalyticsModule {

    // Analytics with consent granted for analytics and ad storage
    val definitions = module {
        single {
            val analytics = FirebaseAnalytics.getInstance(androidContext())
            val consent = EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(
                FirebaseAnalytics.ConsentType::class.java,
            )
            val status = FirebaseAnalytics.ConsentStatus.GRANTED
            consent[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = status
            consent[FirebaseAnalytics.ConsentType.AD_STORAGE] = status
            // Consent is applied once, when Koin first resolves the singleton, before the session
            // receives the instance; consent types absent from the map are not passed.
            analytics.setConsent(consent)
            AnalyticsSession(analytics, FirebaseAuth.getInstance(), FirebaseDatabase.getInstance())
        }
    }
}
