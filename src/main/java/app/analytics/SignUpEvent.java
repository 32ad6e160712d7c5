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
 * Logs a completed sign-up, with no parameters.
 */
public final class SignUpEvent extends SuspendLambda implements ComposeFunction2 {
    public final AnalyticsSession tracker;

    public SignUpEvent(AnalyticsSession tracker, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SignUpEvent(this.tracker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignUpEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspension coroutineSuspension = CoroutineSuspension.COROUTINE_SUSPENDED;
        // A failed resume result rethrows here, and the event is skipped.
        KotlinResultChecks.throwOnFailure(obj);
        // No USER_ID is attached, even if a user is signed in.
        this.tracker.analytics.logEvent("SIGN_UP_EVENT", new Bundle(0));
        return UnitResult.INSTANCE;
    }
}
