package app.analytics;

import c0.d1_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import bc.y_2;
import bc.z_2;
import eb.f_2;
import eb.m_2;
import ib.d_2;
import jb.a_2;
import kb.h_2;
import qb.e_2;

/**
 * Logs OPEN_VEGAN_CHALLENGE_FROM_NOTIFICATION with the user id, the challenge string and the
 * session's ads flag.
 */
public final class OpenVeganChallengeFromNotificationEvent extends h_2 implements e_2 {
    public final AnalyticsSession session;
    public final String veganChallenge;

    public OpenVeganChallengeFromNotificationEvent(AnalyticsSession analyticsSession, String str, d_2 continuation) {
        super(2, continuation);
        session = analyticsSession;
        veganChallenge = str;
    }

    public final d_2 create(Object obj, d_2 continuation) {
        return new OpenVeganChallengeFromNotificationEvent(session, veganChallenge, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((OpenVeganChallengeFromNotificationEvent) create((y_2) obj, (d_2) obj2)).invokeSuspend(m_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSuspension = a_2.COROUTINE_SUSPENDED;
        d1_2.r2(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        // Three slots, matching the three entries filled below.
        f_2[] pairArr = new f_2[3];
        String uid = session.auth.getUid();
        pairArr[0] = new f_2("USER_ID", uid);
        pairArr[1] = new f_2("VEGAN_CHALLENGE", veganChallenge);
        // Read from the session when the block runs; being a Boolean it can be null, and is passed
        // on as is.
        Boolean bool = this.session.twelveWeeksWithAds;
        pairArr[2] = new f_2("TWELVE_WEEKS_WITH_ADS", bool);
        firebaseAnalytics.logEvent("OPEN_VEGAN_CHALLENGE_FROM_NOTIFICATION", z_2.i0(pairArr));
        return m_2.a;
    }
}
