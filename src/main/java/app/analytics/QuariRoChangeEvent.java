package app.analytics;

import common.KotlinResultChecks;

import com.oblevia.govegan.data.model.QuariRo;

import continuation.Continuation;
import core.Pair;
import core.UnitResult;
import coroutines.CoroutineScope;
import coroutines.DimenResources;
import functions.ComposeFunction2;
import intrinsics.CoroutineSuspension;
import lambdas.SuspendLambda;

/**
 * Logs the vegan profile the user switched to.
 */
public final class QuariRoChangeEvent extends SuspendLambda implements ComposeFunction2 {
    public final QuariRo profile;
    public final AnalyticsSession tracker;

    public QuariRoChangeEvent(AnalyticsSession tracker, QuariRo profile, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.profile = profile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QuariRoChangeEvent(this.tracker, this.profile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QuariRoChangeEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspension coroutineSuspension = CoroutineSuspension.COROUTINE_SUSPENDED;
        KotlinResultChecks.throwOnFailure(obj);
        final AnalyticsSession tracker = this.tracker;
        // Two slots for the two pairs below. Keep the size in step with the assignments.
        Pair[] pairArr = new Pair[2];
        // The logged value is profile.name(), so changing what that returns changes the reported
        // data.
        pairArr[0] = new Pair("VEGAN_PROFILE_NAME", this.profile.name());
        // This is null when no user is signed in at logging time.
        pairArr[1] = new Pair("USER_ID", tracker.auth.getUid());
        tracker.analytics.logEvent("VEGAN_PROFILE_CHANGE", DimenResources.mapOf(pairArr));
        return UnitResult.INSTANCE;
    }
}
