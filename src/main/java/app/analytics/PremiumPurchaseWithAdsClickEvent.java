package app.analytics;

import c0.d1_2;

import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum;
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
 * Logs PREMIUM_PURCHASE_WITH_ADS_CLICK with the user id and the origin constant's name.
 */
public final class PremiumPurchaseWithAdsClickEvent extends h_2 implements e_2 {
    public final SubscriptionPurchaseOriginEnum origin;
    public final AnalyticsSession session;

    public PremiumPurchaseWithAdsClickEvent(AnalyticsSession analyticsSession, SubscriptionPurchaseOriginEnum subscriptionPurchaseOriginEnum, d_2 continuation) {
        super(2, continuation);
        session = analyticsSession;
        origin = subscriptionPurchaseOriginEnum;
    }

    /**
     * Ignores the first argument; origin and session carry over.
     */
    public final d_2 create(Object obj, d_2 continuation) {
        return new PremiumPurchaseWithAdsClickEvent(session, origin, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumPurchaseWithAdsClickEvent) create((y_2) obj, (d_2) obj2)).invokeSuspend(m_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSuspension = a_2.COROUTINE_SUSPENDED;
        d1_2.r2(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        f_2[] pairArr = new f_2[2];
        pairArr[0] = new f_2("USER_ID", session.auth.getUid());
        // name() ties the logged value to the constant's identifier, so renaming it changes the
        // logged value; a null origin throws NullPointerException.
        pairArr[1] = new f_2("PREMIUM_ORIGIN", origin.name());
        firebaseAnalytics.logEvent("PREMIUM_PURCHASE_WITH_ADS_CLICK", z_2.i0(pairArr));
        return m_2.a;
    }
}
