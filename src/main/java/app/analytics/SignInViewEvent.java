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
 * Logs that the sign-in screen was shown, with no parameters.
 */
public final class SignInViewEvent extends SuspendLambda implements ComposeFunction2 {
    public final AnalyticsSession tracker;

    public SignInViewEvent(AnalyticsSession tracker, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies only the tracker, and the scope argument is ignored.
        return new SignInViewEvent(this.tracker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignInViewEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspension coroutineSuspension = CoroutineSuspension.COROUTINE_SUSPENDED;
        KotlinResultChecks.throwOnFailure(obj);
        // A zero-capacity Bundle is passed, so the event goes out with no user id.
        this.tracker.analytics.logEvent("SIGN_IN_VIEW_EVENT", new Bundle(0));
        return UnitResult.INSTANCE;
    }
}
