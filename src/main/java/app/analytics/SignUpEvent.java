/*
 * Coroutine body that logs a SIGN_UP_EVENT with no parameters using the session's analytics
 * handle. Each invocation goes through create, which copies the session reference into a new
 * instance tied to the caller's continuation, then runs invokeSuspend to completion.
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


public final class SignUpEvent extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((SignUpEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The empty bundle carries no user id, so this event is not tied to a user through its
        // parameters.
        this.tracker.analytics.logEvent("SIGN_UP_EVENT", new Bundle(0));
        return Unit.INSTANCE;
    }
}
