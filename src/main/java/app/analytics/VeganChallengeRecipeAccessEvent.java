/*
 * Coroutine body that logs a VEGAN_CHALLENGE_RECIPE_ACCESS event for one recipe task of a
 * challenge plan. It records the user id, the plan's name(), the task's recipe key and done state,
 * and the session's twelveWeeksWithAds flag. create copies the session, plan and task into a fresh
 * instance per continuation, and invoke runs it in one pass.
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
import com.oblevia.govegan.data.model.RecipeChallengeTask;


public final class VeganChallengeRecipeAccessEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChallengePlanEnum challengePlan;
    public final RecipeChallengeTask challengeTask;
    public final AnalyticsSession tracker;

    public VeganChallengeRecipeAccessEvent(AnalyticsSession tracker, ChallengePlanEnum challengePlan, RecipeChallengeTask challengeTask, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.challengePlan = challengePlan;
        this.challengeTask = challengeTask;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VeganChallengeRecipeAccessEvent(this.tracker, this.challengePlan, this.challengeTask, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VeganChallengeRecipeAccessEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final AnalyticsSession tracker = this.tracker;
        // Five slots, each filled below; adding a parameter means growing the array as well.
        Pair[] pairArr = new Pair[5];
        // USER_ID is null if no user is signed in.
        pairArr[0] = new Pair("USER_ID", tracker.auth.getUid());
        pairArr[1] = new Pair("VEGAN_CHALLENGE", this.challengePlan.name());
        pairArr[2] = new Pair("RECIPE_KEY", this.challengeTask.getRecipeKey());
        // isTaskDone() is read when the event runs, so a task marked done before logging reports
        // complete.
        pairArr[3] = new Pair("VEGAN_CHALLENGE_TASK_COMPLETE", this.challengeTask.isTaskDone());
        // The flag likewise reflects the session's value at logging time.
        pairArr[4] = new Pair("TWELVE_WEEKS_WITH_ADS", this.tracker.twelveWeeksWithAds);
        tracker.analytics.logEvent("VEGAN_CHALLENGE_RECIPE_ACCESS", BundleKt.bundleOf(pairArr));
        return Unit.INSTANCE;
    }
}
