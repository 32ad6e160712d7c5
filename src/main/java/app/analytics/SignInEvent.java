package app.analytics;

import android.os.Bundle;

import common.KotlinResultChecks;

import continuation.Continuation;
import core.UnitResult;
import coroutines.CoroutineScope;
import functions.ComposeFunction2;
import intrinsics.CoroutineSuspension;
import lambdas.SuspendLambda;

/**
 * Logs a sign-in and carries no parameters.
 */
public final class SignInEvent extends SuspendLambda implements ComposeFunction2 {
    public final AnalyticsSession tracker;

    public SignInEvent(AnalyticsSession tracker, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SignInEvent(this.tracker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create. The tracker is shared, but run state
        // is not.
        return ((SignInEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspension coroutineSuspension = CoroutineSuspension.COROUTINE_SUSPENDED;
        KotlinResultChecks.throwOnFailure(obj);
        // An empty Bundle sends the event without a USER_ID parameter.
        this.tracker.analytics.logEvent("SIGN_IN_EVENT", new Bundle(0));
        return UnitResult.INSTANCE;
    }
}
