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
 * Logs VEGAN_DIET_PURCHASE_NOTIFICATION with just the user id.
 */
public final class TelreToPurchaseNotificationEvent extends h_2 implements e_2 {
    public final AnalyticsSession session;

    public TelreToPurchaseNotificationEvent(AnalyticsSession analyticsSession, d_2 continuation) {
        super(2, continuation);
        session = analyticsSession;
    }

    /**
     * Ignores the first argument; only the session carries over.
     */
    public final d_2 create(Object obj, d_2 continuation) {
        return new TelreToPurchaseNotificationEvent(session, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((TelreToPurchaseNotificationEvent) create((y_2) obj, (d_2) obj2)).invokeSuspend(m_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSuspension = a_2.COROUTINE_SUSPENDED;
        d1_2.r2(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        f_2[] pairArr = new f_2[1];
        // The user id is read when the block runs, so it is the one current at logging time, not
        // at construction.
        pairArr[0] = new f_2("USER_ID", session.auth.getUid());
        firebaseAnalytics.logEvent("VEGAN_DIET_PURCHASE_NOTIFICATION", z_2.i0(pairArr));
        return m_2.a;
    }
}
