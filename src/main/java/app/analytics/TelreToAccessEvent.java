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
 * Logs opening the vegan diet section and whether the user already had a diet.
 */
public final class TelreToAccessEvent extends SuspendLambda implements ComposeFunction2 {
    public final boolean hasTelreTo;
    public final AnalyticsSession tracker;

    public TelreToAccessEvent(AnalyticsSession tracker, boolean hasTelreTo, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.hasTelreTo = hasTelreTo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TelreToAccessEvent(this.tracker, this.hasTelreTo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TelreToAccessEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspension coroutineSuspension = CoroutineSuspension.COROUTINE_SUSPENDED;
        KotlinResultChecks.throwOnFailure(obj);
        // The flag is boxed because pair values are objects. USER_ID is null when no user is
        // signed in.
        this.tracker.analytics.logEvent("VEGAN_DIET_ACCESS_EVENT", DimenResources.mapOf(new Pair("USER_ID", this.tracker.auth.getUid()), new Pair("HAS_VEGAN_DIET", Boolean.valueOf(this.hasTelreTo))));
        return UnitResult.INSTANCE;
    }
}
