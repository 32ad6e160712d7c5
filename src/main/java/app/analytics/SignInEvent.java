/*
 * Coroutine body that logs a SIGN_IN_EVENT with an empty bundle through the shared session's
 * analytics handle. create makes a fresh instance holding the same session for each new
 * continuation, and invoke runs it to completion in one step, since invokeSuspend never suspends.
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


public final class SignInEvent extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((SignInEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result handed in is a failure, so a failed resume never logs the event.
        ResultKt.throwOnFailure(obj);
        this.tracker.analytics.logEvent("SIGN_IN_EVENT", new Bundle(0));
        return Unit.INSTANCE;
    }
}
