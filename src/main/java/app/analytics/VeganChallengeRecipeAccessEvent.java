package app.analytics;

import common.KotlinResultChecks;

import com.oblevia.govegan.data.model.ChallengePlanEnum;
import com.oblevia.govegan.data.model.RecipeChallengeTask;

import continuation.Continuation;
import core.Pair;
import core.UnitResult;
import coroutines.CoroutineScope;
import coroutines.DimenResources;
import functions.ComposeFunction2;
import intrinsics.CoroutineSuspension;
import lambdas.SuspendLambda;

/**
 * Logs access to a challenge recipe, with its key and whether the task was done at that moment.
 */
public final class VeganChallengeRecipeAccessEvent extends SuspendLambda implements ComposeFunction2 {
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
        return ((VeganChallengeRecipeAccessEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspension coroutineSuspension = CoroutineSuspension.COROUTINE_SUSPENDED;
        KotlinResultChecks.throwOnFailure(obj);
        final AnalyticsSession tracker = this.tracker;
        // Five slots for the five pairs below. Keep the size in step when adding or removing a
        // parameter.
        Pair[] pairArr = new Pair[5];
        pairArr[0] = new Pair("USER_ID", tracker.auth.getUid());
        pairArr[1] = new Pair("VEGAN_CHALLENGE", this.challengePlan.name());
        pairArr[2] = new Pair("RECIPE_KEY", this.challengeTask.getRecipeKey());
        // Completion is taken from the task object as it stands when the coroutine runs.
        pairArr[3] = new Pair("VEGAN_CHALLENGE_TASK_COMPLETE", this.challengeTask.isTaskDone());
        // The same ads flag the other challenge events report, read at logging time.
        pairArr[4] = new Pair("TWELVE_WEEKS_WITH_ADS", this.tracker.twelveWeeksWithAds);
        tracker.analytics.logEvent("VEGAN_CHALLENGE_RECIPE_ACCESS", DimenResources.mapOf(pairArr));
        return UnitResult.INSTANCE;
    }
}
