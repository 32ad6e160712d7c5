/*
 * Logs the event name "VEGAN_DIET_PURCHASE_NOTIFICATION", which differs from the class name, with
 * the current user's id as its only parameter. Only the session is captured, and create wraps it
 * in a new instance for a fresh continuation. invoke runs create and then invokeSuspend, which
 * logs once without suspending and returns Unit.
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


public final class TelreToPurchaseNotificationEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsSession session;

    /**
     * There is no event-specific input; the payload comes from the session alone.
     */
    public TelreToPurchaseNotificationEvent(AnalyticsSession analyticsSession, Continuation continuation) {
        super(2, continuation);
        session = analyticsSession;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new TelreToPurchaseNotificationEvent(session, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((TelreToPurchaseNotificationEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed on resumption is rethrown here.
        ResultKt.throwOnFailure(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        Pair[] pairArr = new Pair[1];
        // The uid is read at run time; null is kept as a null-valued USER_ID entry.
        pairArr[0] = new Pair("USER_ID", session.auth.getUid());
        firebaseAnalytics.logEvent("VEGAN_DIET_PURCHASE_NOTIFICATION", BundleKt.bundleOf(pairArr));
        return Unit.INSTANCE;
    }
}
