/*
 * Writes one day task's isTaskDone flag to Firebase Realtime Database under the signed-in user's
 * plan. invokeSuspend reads the user id, builds the path from plan, week, day, task type and task
 * key, then starts the write. create and invoke give the coroutine machinery a fresh copy bound to
 * each new completion. With no signed-in user it writes nothing and returns null.
 */
package app.challenge;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;


import com.oblevia.govegan.data.model.ChallengePlanEnum;
import com.oblevia.govegan.data.model.VeganChallengeTask;
import com.oblevia.govegan.data.model.VeganChallengeTypeEnum;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;






public final class DailyTaskUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChallengeRepository repository;
    public final ChallengePlanEnum plan;
    public final VeganChallengeTask task;

    public DailyTaskUpdateAction(ChallengeRepository repository, ChallengePlanEnum plan, VeganChallengeTask task, Continuation completion) {
        // Arity 2 matches Function2: a scope plus a continuation.
        super(2, completion);
        this.repository = repository;
        this.plan = plan;
        this.task = task;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DailyTaskUpdateAction(this.repository, this.plan, this.task, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope or the cast throws; Unit is the value that starts the body.
        return ((DailyTaskUpdateAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, before the database is touched.
        ResultKt.throwOnFailure(input);
        ChallengeRepository challengeRepository = repository;
        String uid = challengeRepository.auth.getUid();
        Task<Void> updateTask;
        if (uid != null) {
            DatabaseReference planReference = challengeRepository.challengesReference.child(uid).child(plan.name());
            VeganChallengeTask task = this.task;
            DatabaseReference dayReference = planReference.child(task.getWeekKey()).child("weekDays").child(task.getDayKey());
            VeganChallengeTypeEnum type = task.getType();
            String field;
            // A null type throws NullPointerException in the switch, and a type outside the three
            // cases throws NoWhenBranchMatchedException, so neither case writes anything.
            switch (type) {
                case RECIPE:
                    field = "recipeTasks";
                    break;
                case INTERNAL_READING:
                    field = "internalReadingTasks";
                    break;
                case EXTERNAL_READING:
                    field = "externalReadingTasks";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Example: a RECIPE task with week key w1, day key d2 and key k3 under plan P sets
            // <uid>/P/w1/weekDays/d2/recipeTasks/k3/isTaskDone to the task's flag. The returned
            // Task is not awaited.
            updateTask = dayReference.child(field).child(task.getKey()).child("isTaskDone").setValue(Boolean.valueOf(task.isTaskDone()));
        } else {
            updateTask = null;
        }
        return updateTask;
    }
}
