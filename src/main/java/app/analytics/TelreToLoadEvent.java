/*
 * Coroutine body that logs a VEGAN_DIET_LOAD_EVENT carrying only the current user id. invoke
 * builds a copy through create, which keeps the same session and binds the new continuation, then
 * runs invokeSuspend, which logs once and returns Unit.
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


public final class TelreToLoadEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsSession tracker;

    public TelreToLoadEvent(AnalyticsSession tracker, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TelreToLoadEvent(this.tracker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope and then ignored by create, so the scope
        // only has to be of that type.
        return ((TelreToLoadEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before logging.
        ResultKt.throwOnFailure(obj);
        this.tracker.analytics.logEvent("VEGAN_DIET_LOAD_EVENT", BundleKt.bundleOf(new Pair("USER_ID", this.tracker.auth.getUid())));
        return Unit.INSTANCE;
    }
}
