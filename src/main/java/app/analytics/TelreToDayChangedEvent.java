package app.analytics;

import common.KotlinResultChecks;

import com.oblevia.govegan.data.model.TelreToDay;

import continuation.Continuation;
import core.Pair;
import core.UnitResult;
import coroutines.CoroutineScope;
import coroutines.DimenResources;
import functions.ComposeFunction2;
import intrinsics.CoroutineSuspension;
import lambdas.SuspendLambda;

/**
 * Logs moving to another diet day, identified by its number.
 */
public final class TelreToDayChangedEvent extends SuspendLambda implements ComposeFunction2 {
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
        return ((TelreToDayChangedEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspension coroutineSuspension = CoroutineSuspension.COROUTINE_SUSPENDED;
        KotlinResultChecks.throwOnFailure(obj);
        // The day number is boxed into an Integer for the pair. The user id is read at logging
        // time and may be null.
        this.tracker.analytics.logEvent("VEGAN_DIET_DAY_CHANGED_EVENT", DimenResources.mapOf(new Pair("USER_ID", this.tracker.auth.getUid()), new Pair("DAY_NUMBER", Integer.valueOf(this.day.getNumber()))));
        return UnitResult.INSTANCE;
    }
}
