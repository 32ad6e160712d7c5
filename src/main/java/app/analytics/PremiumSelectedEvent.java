/*
 * Logs "PREMIUM_SELECTED_EVENT" with the current user id and the apiResult held by a DataResult.
 * The constructor captures the session and the DataResult, and create reuses both for a new
 * continuation. invoke runs create and then invokeSuspend, which reads the apiResult field when it
 * runs, logs two pairs once and returns Unit.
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

import app.dialog.ApiResult;
import app.dialog.DataResult;

public final class PremiumSelectedEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only its apiResult field is used; it is read at run time, not at construction.
     */
    public final DataResult premiumState;
    public final AnalyticsSession session;

    public PremiumSelectedEvent(AnalyticsSession analyticsSession, DataResult dataResult, Continuation continuation) {
        super(2, continuation);
        session = analyticsSession;
        premiumState = dataResult;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumSelectedEvent(session, premiumState, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumSelectedEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed on resumption is rethrown here.
        ResultKt.throwOnFailure(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        Pair[] pairArr = new Pair[2];
        String uid = session.auth.getUid();
        pairArr[0] = new Pair("USER_ID", uid);
        // premiumState must be non-null, or this field access throws before logging.
        ApiResult apiResult = premiumState.apiResult;
        // The ApiResult object itself becomes the value of IS_PREMIUM. bundleOf accepts only
        // certain value types and throws IllegalArgumentException for others, so ApiResult must be
        // one of them.
        pairArr[1] = new Pair("IS_PREMIUM", apiResult);
        firebaseAnalytics.logEvent("PREMIUM_SELECTED_EVENT", BundleKt.bundleOf(pairArr));
        return Unit.INSTANCE;
    }
}
