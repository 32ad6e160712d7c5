/*
 * Coroutine body that logs a VEGAN_DIET_DAY_CHANGED_EVENT with the current user id and the number
 * of the given day. create carries the session and day into a fresh instance per continuation, and
 * invoke runs its invokeSuspend once without suspending.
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

import com.oblevia.govegan.data.model.TelreToDay;


public final class TelreToDayChangedEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TelreToDay day;
    public final AnalyticsSession tracker;

    public TelreToDayChangedEvent(AnalyticsSession tracker, TelreToDay day, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.day = day;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TelreToDayChangedEvent(this.tracker, this.day, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TelreToDayChangedEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // getNumber() is boxed with Integer.valueOf, so the bundle stores DAY_NUMBER as an int. A
        // day numbered 3 logs DAY_NUMBER=3 alongside the user id, which is null if nobody is
        // signed in.
        this.tracker.analytics.logEvent("VEGAN_DIET_DAY_CHANGED_EVENT", BundleKt.bundleOf(new Pair("USER_ID", this.tracker.auth.getUid()), new Pair("DAY_NUMBER", Integer.valueOf(this.day.getNumber()))));
        return Unit.INSTANCE;
    }
}
