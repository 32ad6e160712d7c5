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
 * Logs PAGE_VISITED with the current user id and the url as passed.
 */
public final class PageVisitedEvent extends h_2 implements e_2 {
    public final String url;
    public final AnalyticsSession session;

    public PageVisitedEvent(AnalyticsSession analyticsSession, String str, d_2 continuation) {
        super(2, continuation);
        session = analyticsSession;
        this.url = str;
    }

    /**
     * Ignores the first argument; url and session carry over.
     */
    public final d_2 create(Object obj, d_2 continuation) {
        return new PageVisitedEvent(session, this.url, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PageVisitedEvent) create((y_2) obj, (d_2) obj2)).invokeSuspend(m_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSuspension = a_2.COROUTINE_SUSPENDED;
        d1_2.r2(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        // The length must equal the filled entries; extra slots would be passed on as null.
        f_2[] pairArr = new f_2[2];
        String uid = session.auth.getUid();
        pairArr[0] = new f_2("USER_ID", uid);
        pairArr[1] = new f_2("URL", url);
        firebaseAnalytics.logEvent("PAGE_VISITED", z_2.i0(pairArr));
        return m_2.a;
    }
}
