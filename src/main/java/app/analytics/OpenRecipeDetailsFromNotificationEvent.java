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
 * Logs OPEN_RECIPE_DETAILS_FROM_NOTIFICATION with the given recipe id and the current user id.
 */
public final class OpenRecipeDetailsFromNotificationEvent extends h_2 implements e_2 {
    public final String recipeId;
    public final AnalyticsSession session;

    public OpenRecipeDetailsFromNotificationEvent(AnalyticsSession analyticsSession, String str, d_2 continuation) {
        super(2, continuation);
        session = analyticsSession;
        this.recipeId = str;
    }

    /**
     * Ignores the first argument; the recipe id and session carry over to the new instance.
     */
    public final d_2 create(Object obj, d_2 continuation) {
        return new OpenRecipeDetailsFromNotificationEvent(session, this.recipeId, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((OpenRecipeDetailsFromNotificationEvent) create((y_2) obj, (d_2) obj2)).invokeSuspend(m_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSuspension = a_2.COROUTINE_SUSPENDED;
        d1_2.r2(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        // The length must match the two entries filled below.
        f_2[] pairArr = new f_2[2];
        pairArr[0] = new f_2("RECIPE_KEY", this.recipeId);
        pairArr[1] = new f_2("USER_ID", this.session.auth.getUid());
        firebaseAnalytics.logEvent("OPEN_RECIPE_DETAILS_FROM_NOTIFICATION", z_2.i0(pairArr));
        return m_2.a;
    }
}
