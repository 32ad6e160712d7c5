/*
 * Coroutine body that logs a SIGN_IN_VIEW_EVENT carrying no parameters. invoke builds a fresh copy
 * through create, passing along the same session, and runs its invokeSuspend once with Unit,
 * finishing without a suspension point.
 */
package app.analytics;

import android.os.Bundle;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


public final class SignInViewEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsSession tracker;

    public SignInViewEvent(AnalyticsSession tracker, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SignInViewEvent(this.tracker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws.
        return ((SignInViewEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The bundle is created empty with capacity 0, so no user id is attached, unlike the
        // profile and diet events.
        this.tracker.analytics.logEvent("SIGN_IN_VIEW_EVENT", new Bundle(0));
        return Unit.INSTANCE;
    }
}
