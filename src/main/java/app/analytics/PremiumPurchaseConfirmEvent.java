/*
 * Logs a "PREMIUM_PURCHASE_CONFIRM" analytics event whose only parameter is the current user's id.
 * The constructor captures just the session, and create makes a new instance around it for a fresh
 * continuation. invoke calls create and then invokeSuspend, which logs once without suspending and
 * returns Unit.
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

import com.google.firebase.analytics.FirebaseAnalytics;


public final class PremiumPurchaseConfirmEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsSession session;

    /**
     * No event-specific argument is taken; the payload comes entirely from the session.
     */
    public PremiumPurchaseConfirmEvent(AnalyticsSession analyticsSession, Continuation continuation) {
        super(2, continuation);
        session = analyticsSession;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumPurchaseConfirmEvent(session, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumPurchaseConfirmEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result so that no event is logged in that case.
        ResultKt.throwOnFailure(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        Pair[] pairArr = new Pair[1];
        // A null uid is still logged, as a USER_ID entry with a null value.
        String uid = session.auth.getUid();
        pairArr[0] = new Pair("USER_ID", uid);
        firebaseAnalytics.logEvent("PREMIUM_PURCHASE_CONFIRM", BundleKt.bundleOf(pairArr));
        return Unit.INSTANCE;
    }
}
