/*
 * Logs "VEGAN_CHALLENGE_PURCHASE_NOTIFICATION" with the current user id and a challenge string.
 * Construction captures the session and the string, and create copies them onto a new
 * continuation. invoke runs create and then invokeSuspend, which builds a two-entry Bundle, logs
 * it once and returns Unit without suspending.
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


public final class VeganChallengePurchaseNotificationEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Logged verbatim under VEGAN_CHALLENGE; a null string becomes a null-valued entry.
     */
    public final String veganChallenge;
    public final AnalyticsSession session;

    public VeganChallengePurchaseNotificationEvent(AnalyticsSession analyticsSession, String str, Continuation continuation) {
        super(2, continuation);
        session = analyticsSession;
        veganChallenge = str;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new VeganChallengePurchaseNotificationEvent(session, veganChallenge, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((VeganChallengePurchaseNotificationEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any analytics call.
        ResultKt.throwOnFailure(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        Pair[] pairArr = new Pair[2];
        // The uid is fetched when the event runs, not when it was constructed.
        pairArr[0] = new Pair("USER_ID", session.auth.getUid());
        pairArr[1] = new Pair("VEGAN_CHALLENGE", veganChallenge);
        firebaseAnalytics.logEvent("VEGAN_CHALLENGE_PURCHASE_NOTIFICATION", BundleKt.bundleOf(pairArr));
        return Unit.INSTANCE;
    }
}
