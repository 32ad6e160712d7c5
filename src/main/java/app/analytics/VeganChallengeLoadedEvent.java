/*
 * Coroutine body that logs a VEGAN_CHALLENGE_LOADED_EVENT with the user id, the plan's name() and
 * the session's twelveWeeksWithAds flag. create copies the session and plan into a new instance
 * per continuation, and invoke runs it straight through invokeSuspend, which does not suspend.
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

import com.oblevia.govegan.data.model.ChallengePlanEnum;


public final class VeganChallengeLoadedEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChallengePlanEnum challengePlan;
    public final AnalyticsSession tracker;

    public VeganChallengeLoadedEvent(AnalyticsSession tracker, ChallengePlanEnum challengePlan, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.challengePlan = challengePlan;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VeganChallengeLoadedEvent(this.tracker, this.challengePlan, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VeganChallengeLoadedEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final AnalyticsSession tracker = this.tracker;
        Pair[] pairArr = new Pair[3];
        // USER_ID is null if no user is signed in when the event runs.
        pairArr[0] = new Pair("USER_ID", tracker.auth.getUid());
        pairArr[1] = new Pair("VEGAN_CHALLENGE", this.challengePlan.name());
        // Reads the flag as it stands when the event runs, so an event logged before the session's
        // flag changes reports false.
        pairArr[2] = new Pair("TWELVE_WEEKS_WITH_ADS", this.tracker.twelveWeeksWithAds);
        // bundleOf boxes the boolean flag and stores it as a boolean value in the bundle.
        tracker.analytics.logEvent("VEGAN_CHALLENGE_LOADED_EVENT", BundleKt.bundleOf(pairArr));
        return Unit.INSTANCE;
    }
}
