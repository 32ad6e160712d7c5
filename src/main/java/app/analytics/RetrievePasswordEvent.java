package app.analytics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.os.Bundle;

/**
 * Logs "RETRIEVE_PASSWORD_EVENT" as a coroutine body that captures only the analytics session.
 * create and invoke give each launch its own instance on a new continuation, and invokeSuspend
 * logs once without suspending.
 */
public final class RetrievePasswordEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsSession this$0;

    public RetrievePasswordEvent(AnalyticsSession analyticsSession, Continuation continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RetrievePasswordEvent(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RetrievePasswordEvent) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The bundle is empty (initial capacity 0), so this event carries no parameters at all,
        // not even USER_ID, and does not touch auth.
        this.this$0.analytics.logEvent("RETRIEVE_PASSWORD_EVENT", new Bundle(0));
        return Unit.INSTANCE;
    }
}
