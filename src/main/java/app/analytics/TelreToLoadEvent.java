package app.analytics;

import common.KotlinResultChecks;

import continuation.Continuation;
import core.Pair;
import core.UnitResult;
import coroutines.CoroutineScope;
import coroutines.DimenResources;
import functions.ComposeFunction2;
import intrinsics.CoroutineSuspension;
import lambdas.SuspendLambda;

/**
 * Logs that the vegan diet was loaded, with only the user id.
 */
public final class TelreToLoadEvent extends SuspendLambda implements ComposeFunction2 {
    public final AnalyticsSession tracker;

    public TelreToLoadEvent(AnalyticsSession tracker, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TelreToLoadEvent(this.tracker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TelreToLoadEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspension coroutineSuspension = CoroutineSuspension.COROUTINE_SUSPENDED;
        KotlinResultChecks.throwOnFailure(obj);
        // Unlike the sign-in events, this one attaches USER_ID. It is null when no user is signed
        // in.
        this.tracker.analytics.logEvent("VEGAN_DIET_LOAD_EVENT", DimenResources.mapOf(new Pair("USER_ID", this.tracker.auth.getUid())));
        return UnitResult.INSTANCE;
    }
}
