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
 * Logs that a vegan diet was created, tagged only with the user id.
 */
public final class TelreToCreatedEvent extends SuspendLambda implements ComposeFunction2 {
    public final AnalyticsSession tracker;

    public TelreToCreatedEvent(AnalyticsSession tracker, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TelreToCreatedEvent(this.tracker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TelreToCreatedEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspension coroutineSuspension = CoroutineSuspension.COROUTINE_SUSPENDED;
        KotlinResultChecks.throwOnFailure(obj);
        // USER_ID comes from auth at logging time, so it is null if no user is signed in then.
        this.tracker.analytics.logEvent("VEGAN_DIET_CREATED_EVENT", DimenResources.mapOf(new Pair("USER_ID", this.tracker.auth.getUid())));
        return UnitResult.INSTANCE;
    }
}
