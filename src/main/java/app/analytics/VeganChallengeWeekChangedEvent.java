/*
 * Coroutine body that logs a VEGAN_CHALLENGE_WEEK_CHANGED event with the user id, the plan's
 * name(), the given week's key and the session's twelveWeeksWithAds flag. create passes the
 * session, plan and week into a fresh instance tied to the new continuation, and invoke runs it to
 * completion in a single call.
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
import com.oblevia.govegan.data.model.ViewChallengeWeek;


public final class VeganChallengeWeekChangedEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChallengePlanEnum challengePlan;
    public final ViewChallengeWeek challengeWeek;
    public final AnalyticsSession tracker;

    public VeganChallengeWeekChangedEvent(AnalyticsSession tracker, ChallengePlanEnum challengePlan, ViewChallengeWeek challengeWeek, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.challengePlan = challengePlan;
        this.challengeWeek = challengeWeek;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VeganChallengeWeekChangedEvent(this.tracker, this.challengePlan, this.challengeWeek, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VeganChallengeWeekChangedEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result handed in is rethrown before anything is logged.
        ResultKt.throwOnFailure(obj);
        final AnalyticsSession tracker = this.tracker;
        // Four slots, each filled in order below; changing the parameter count means changing this
        // size too.
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair("USER_ID", tracker.auth.getUid());
        pairArr[1] = new Pair("VEGAN_CHALLENGE", this.challengePlan.name());
        // WEEK_KEY is whatever getKey() returns when the event runs.
        pairArr[2] = new Pair("WEEK_KEY", this.challengeWeek.getKey());
        // Read at logging time, so the event reports the flag as it stands then, or false if it
        // was never set.
        pairArr[3] = new Pair("TWELVE_WEEKS_WITH_ADS", this.tracker.twelveWeeksWithAds);
        tracker.analytics.logEvent("VEGAN_CHALLENGE_WEEK_CHANGED", BundleKt.bundleOf(pairArr));
        return Unit.INSTANCE;
    }
}
