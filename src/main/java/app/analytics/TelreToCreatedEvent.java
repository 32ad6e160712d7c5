/*
 * Coroutine body that logs a VEGAN_DIET_CREATED_EVENT whose only parameter is the current user id.
 * create copies the session into a new instance for each continuation, and invoke runs it to
 * completion at once.
 */
package app.analytics;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.core.os.BundleKt;
import kotlin.collections.MapsKt;


public final class TelreToCreatedEvent extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((TelreToCreatedEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before anything is logged.
        ResultKt.throwOnFailure(obj);
        // getUid() is called when the event runs, so the id reflects whoever is signed in then, or
        // null.
        this.tracker.analytics.logEvent("VEGAN_DIET_CREATED_EVENT", BundleKt.bundleOf(new Pair("USER_ID", this.tracker.auth.getUid())));
        return Unit.INSTANCE;
    }
}
