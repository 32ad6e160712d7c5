/*
 * Coroutine body that logs a VEGAN_DIET_ACCESS_EVENT recording the current user id and the boolean
 * given at construction as HAS_VEGAN_DIET. create carries both the session and that boolean into
 * each new instance. invoke runs the instance's invokeSuspend once, which logs and returns without
 * suspending.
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


public final class TelreToAccessEvent extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((TelreToAccessEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The boolean is boxed with Boolean.valueOf before going into the bundle. USER_ID is read
        // at logging time and is null when no user is signed in.
        this.tracker.analytics.logEvent("VEGAN_DIET_ACCESS_EVENT", BundleKt.bundleOf(new Pair("USER_ID", this.tracker.auth.getUid()), new Pair("HAS_VEGAN_DIET", Boolean.valueOf(this.hasTelreTo))));
        return Unit.INSTANCE;
    }
}
