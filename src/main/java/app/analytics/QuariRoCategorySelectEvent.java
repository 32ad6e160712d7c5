package app.analytics;

import c0.d1_2;

import com.oblevia.govegan.data.model.FilterEnum;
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
 * Logs VEGAN_PROFILE_CATEGORY_SELECT_EVENT with the filter constant's name and the user id.
 */
public final class QuariRoCategorySelectEvent extends h_2 implements e_2 {
    public final FilterEnum filter;
    public final AnalyticsSession session;

    public QuariRoCategorySelectEvent(AnalyticsSession analyticsSession, FilterEnum filterEnum, d_2 continuation) {
        super(2, continuation);
        session = analyticsSession;
        filter = filterEnum;
    }

    /**
     * Ignores the first argument; filter and session carry over.
     */
    public final d_2 create(Object obj, d_2 continuation) {
        return new QuariRoCategorySelectEvent(session, filter, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((QuariRoCategorySelectEvent) create((y_2) obj, (d_2) obj2)).invokeSuspend(m_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSuspension = a_2.COROUTINE_SUSPENDED;
        d1_2.r2(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        f_2[] pairArr = new f_2[2];
        // Logged under RECIPE_PROFILE_NAME; renaming a FilterEnum constant changes the value, and
        // a null filter throws NullPointerException.
        pairArr[0] = new f_2("RECIPE_PROFILE_NAME", filter.name());
        pairArr[1] = new f_2("USER_ID", this.session.auth.getUid());
        firebaseAnalytics.logEvent("VEGAN_PROFILE_CATEGORY_SELECT_EVENT", z_2.i0(pairArr));
        return m_2.a;
    }
}
