/*
 * Logs "PREMIUM_PURCHASE_WITH_ADS_CLICK" with the current user id and the enum origin of the
 * click. The session and the origin are captured at construction, and create copies them onto a
 * new continuation. invoke runs create and then invokeSuspend, which logs the two pairs once and
 * returns Unit without suspending.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.core.os.BundleKt;

import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum;
import com.google.firebase.analytics.FirebaseAnalytics;


public final class PremiumPurchaseWithAdsClickEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Reported through name(), so the logged PREMIUM_ORIGIN is the constant's identifier string.
     */
    public final SubscriptionPurchaseOriginEnum origin;
    public final AnalyticsSession session;

    public PremiumPurchaseWithAdsClickEvent(AnalyticsSession analyticsSession, SubscriptionPurchaseOriginEnum subscriptionPurchaseOriginEnum, Continuation continuation) {
        super(2, continuation);
        session = analyticsSession;
        origin = subscriptionPurchaseOriginEnum;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumPurchaseWithAdsClickEvent(session, origin, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumPurchaseWithAdsClickEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any analytics call.
        ResultKt.throwOnFailure(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair("USER_ID", session.auth.getUid());
        // origin must be non-null; otherwise name() throws and nothing is logged.
        pairArr[1] = new Pair("PREMIUM_ORIGIN", origin.name());
        firebaseAnalytics.logEvent("PREMIUM_PURCHASE_WITH_ADS_CLICK", BundleKt.bundleOf(pairArr));
        return Unit.INSTANCE;
    }
}
