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
 * Logs PREMIUM_PURCHASE_CONFIRM with just the user id.
 */
public final class PremiumPurchaseConfirmEvent extends h_2 implements e_2 {
    public final AnalyticsSession session;

    public PremiumPurchaseConfirmEvent(AnalyticsSession analyticsSession, d_2 continuation) {
        super(2, continuation);
        session = analyticsSession;
    }

    /**
     * Ignores the first argument and rebuilds around the same session.
     */
    public final d_2 create(Object obj, d_2 continuation) {
        return new PremiumPurchaseConfirmEvent(session, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumPurchaseConfirmEvent) create((y_2) obj, (d_2) obj2)).invokeSuspend(m_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSuspension = a_2.COROUTINE_SUSPENDED;
        d1_2.r2(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        f_2[] pairArr = new f_2[1];
        // Read when the block runs, not at construction, so the id is the one current at logging
        // time.
        String uid = session.auth.getUid();
        pairArr[0] = new f_2("USER_ID", uid);
        firebaseAnalytics.logEvent("PREMIUM_PURCHASE_CONFIRM", z_2.i0(pairArr));
        return m_2.a;
    }
}
