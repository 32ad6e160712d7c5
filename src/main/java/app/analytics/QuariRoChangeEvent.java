/*
 * Coroutine body that logs a VEGAN_PROFILE_CHANGE analytics event with the chosen profile's name
 * and the current user id. Each run is built by create, which copies the session and profile into
 * a fresh instance bound to the new continuation. invoke then runs invokeSuspend once, to
 * completion and without suspending.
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

import com.oblevia.govegan.data.model.QuariRo;


public final class QuariRoChangeEvent extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // The scope argument is only cast, not stored; anything other than a CoroutineScope fails
        // here with a ClassCastException.
        return ((QuariRoChangeEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final AnalyticsSession tracker = this.tracker;
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair("VEGAN_PROFILE_NAME", this.profile.name());
        // Read when the event runs, not when it was built, so it is null if no user is signed in
        // at that moment.
        pairArr[1] = new Pair("USER_ID", tracker.auth.getUid());
        tracker.analytics.logEvent("VEGAN_PROFILE_CHANGE", BundleKt.bundleOf(pairArr));
        return Unit.INSTANCE;
    }
}
