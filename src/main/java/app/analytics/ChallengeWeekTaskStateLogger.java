/*
 * Sends one analytics event when a challenge week task changes state. It reports the user, the
 * challenge plan, whether the task is done and a flag read from the session. invoke copies the
 * lambda through create, and invokeSuspend logs in one step without suspending.
 */
package app.analytics;

import com.oblevia.govegan.data.model.ChallengePlanEnum;
import com.oblevia.govegan.data.model.WeekChallengeTask;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import androidx.core.os.BundleKt;
import kotlin.collections.MapsKt;





public final class ChallengeWeekTaskStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChallengePlanEnum challengePlan;
    public final WeekChallengeTask challengeTask;
    public final AnalyticsSession repository;

    public ChallengeWeekTaskStateLogger(AnalyticsSession repository, ChallengePlanEnum challengePlan, WeekChallengeTask challengeTask, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.challengePlan = challengePlan;
        this.challengeTask = challengeTask;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChallengeWeekTaskStateLogger(repository, challengePlan,challengeTask, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws. The copy keeps the same
        // plan and task objects.
        return ((ChallengeWeekTaskStateLogger)create(((CoroutineScope)value),
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
            // The task's done state and the session's twelveWeeksWithAds are read when the body
            // runs, so they reflect the moment of logging. bundleOf throws
            // IllegalArgumentException if either value has a type a Bundle cannot hold.
            Pair[] pairs = new Pair[4];
            pairs[0] = new Pair("USER_ID", repository.auth.getUid());
            pairs[1] = new Pair("VEGAN_CHALLENGE", challengePlan.name());
            pairs[2] = new Pair("VEGAN_CHALLENGE_TASK_COMPLETE", challengeTask.isTaskDone());
            pairs[3] =new Pair("TWELVE_WEEKS_WITH_ADS", repository.twelveWeeksWithAds);
            repository.analytics.logEvent("VEGAN_CHALLENGE_WEEK_TASK_STATE_CHANGE", BundleKt.bundleOf(pairs));
            return Unit.INSTANCE;
    }
}
