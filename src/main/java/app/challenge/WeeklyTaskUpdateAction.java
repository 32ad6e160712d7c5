/*
 * Writes one weekly challenge task's isTaskDone flag to Firebase Realtime Database under the
 * signed-in user's plan. invokeSuspend builds the path from user id, plan name, week key and task
 * key and starts the write; create and invoke give the coroutine machinery a fresh copy per
 * completion. With no signed-in user it writes nothing and returns null.
 */
package app.challenge;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;


import com.oblevia.govegan.data.model.ChallengePlanEnum;
import com.oblevia.govegan.data.model.WeekChallengeTask;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;






public final class WeeklyTaskUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChallengeRepository repository;
    public final ChallengePlanEnum plan;
    public final WeekChallengeTask weekTask;

    public WeeklyTaskUpdateAction(ChallengeRepository repository, ChallengePlanEnum plan, WeekChallengeTask weekTask, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.plan = plan;
        this.weekTask = weekTask;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WeeklyTaskUpdateAction(this.repository, this.plan, this.weekTask, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope or the cast throws.
        return ((WeeklyTaskUpdateAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before any write.
        ResultKt.throwOnFailure(input);
        ChallengeRepository challengeRepository = repository;
        String uid = challengeRepository.auth.getUid();
        Task<Void> updateTask;
        if (uid != null) {
            DatabaseReference planReference = challengeRepository.challengesReference.child(uid).child(plan.name());
            WeekChallengeTask weekTask = this.weekTask;
            // Example: week key w2 and key t1 under plan P give
            // <uid>/P/w2/weekChallenges/t1/isTaskDone; unlike day tasks there is no day or type
            // level. The returned Task is not awaited.
            updateTask = planReference.child(weekTask.getWeekKey()).child("weekChallenges").child(weekTask.getKey()).child("isTaskDone")
                    .setValue(Boolean.valueOf(weekTask.isTaskDone()));
        } else {
            updateTask = null;
        }
        return updateTask;
    }
}
