/*
 * Holds the Firebase Analytics and Auth handles and an IO dispatcher that the event coroutines in
 * this package share, plus a flag those events report. At construction it reads the current user
 * id once and, if there is one, registers a database listener that receives this session.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import common.TwelveWeeksListener;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AnalyticsSession implements SessionLifecycle {
    public final FirebaseAnalytics analytics;
    public final FirebaseAuth auth;
    /**
     * Starts false. The vegan challenge events copy its value into TWELVE_WEEKS_WITH_ADS at the
     * moment they log.
     */
    public boolean twelveWeeksWithAds;
    public final CoroutineContext dispatcher;

    public AnalyticsSession(FirebaseAnalytics analytics, FirebaseAuth auth, FirebaseDatabase database) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.analytics = analytics;
        this.auth = auth;
        this.dispatcher = dispatcher;
        String uid = auth.getUid();
        // Watches the signed-in user's hasTwelveWeeksPlanWithAds flag
        if (uid != null) {
            database.getReference("users").child(uid).child("hasTwelveWeeksPlanWithAds")
                .addValueEventListener(new TwelveWeeksListener(this, 2));
        }
    }
}
