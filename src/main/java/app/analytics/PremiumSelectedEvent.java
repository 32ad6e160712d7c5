package app.analytics;

import c0.d1_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.dialog.ApiResult;
import app.dialog.DataResult;
import bc.y_2;
import bc.z_2;
import eb.f_2;
import eb.m_2;
import ib.d_2;
import jb.a_2;
import kb.h_2;
import qb.e_2;

/**
 * Logs PREMIUM_SELECTED_EVENT with the user id and the apiResult of the given DataResult.
 */
public final class PremiumSelectedEvent extends h_2 implements e_2 {
    public final DataResult premiumState;
    public final AnalyticsSession session;

    public PremiumSelectedEvent(AnalyticsSession analyticsSession, DataResult dataResult, d_2 continuation) {
        super(2, continuation);
        session = analyticsSession;
        premiumState = dataResult;
    }

    /**
     * Ignores the first argument; the state and session carry over.
     */
    public final d_2 create(Object obj, d_2 continuation) {
        return new PremiumSelectedEvent(session, premiumState, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumSelectedEvent) create((y_2) obj, (d_2) obj2)).invokeSuspend(m_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSuspension = a_2.COROUTINE_SUSPENDED;
        d1_2.r2(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        f_2[] pairArr = new f_2[2];
        String uid = session.auth.getUid();
        pairArr[0] = new f_2("USER_ID", uid);
        // The ApiResult object itself goes in as the IS_PREMIUM value, not a boolean; a null
        // premiumState throws NullPointerException here.
        ApiResult apiResult = premiumState.apiResult;
        pairArr[1] = new f_2("IS_PREMIUM", apiResult);
        firebaseAnalytics.logEvent("PREMIUM_SELECTED_EVENT", z_2.i0(pairArr));
        return m_2.a;
    }
}
