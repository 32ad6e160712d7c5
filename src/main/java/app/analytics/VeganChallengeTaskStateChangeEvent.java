/*
 * Coroutine body that logs a VEGAN_CHALLENGE_TASK_STATE_CHANGE event with the user id, the plan's
 * name(), whether the given task is done and the session's twelveWeeksWithAds flag. create hands
 * the session, plan and task to a new instance for each continuation. invoke runs that instance's
 * invokeSuspend once, logging without suspending.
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
import com.oblevia.govegan.data.model.VeganChallengeTask;


public final class VeganChallengeTaskStateChangeEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChallengePlanEnum challengePlan;
    public final VeganChallengeTask challengeTask;
    public final AnalyticsSession tracker;

    public VeganChallengeTaskStateChangeEvent(AnalyticsSession tracker, ChallengePlanEnum challengePlan, VeganChallengeTask challengeTask, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.challengePlan = challengePlan;
        this.challengeTask = challengeTask;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the captured fields and the new continuation carry
        // over.
        return new VeganChallengeTaskStateChangeEvent(this.tracker, this.challengePlan, this.challengeTask, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VeganChallengeTaskStateChangeEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final AnalyticsSession tracker = this.tracker;
        // Four slots, each filled below; adding a parameter means growing the array too.
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair("USER_ID", tracker.auth.getUid());
        pairArr[1] = new Pair("VEGAN_CHALLENGE", this.challengePlan.name());
        // The done state is read from the task when the event runs, not captured at construction,
        // so the value is whatever the task reports at that moment.
        pairArr[2] = new Pair("VEGAN_CHALLENGE_TASK_COMPLETE", this.challengeTask.isTaskDone());
        pairArr[3] = new Pair("TWELVE_WEEKS_WITH_ADS", this.tracker.twelveWeeksWithAds);
        tracker.analytics.logEvent("VEGAN_CHALLENGE_TASK_STATE_CHANGE", BundleKt.bundleOf(pairArr));
        return Unit.INSTANCE;
    }
}
