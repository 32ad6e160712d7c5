/*
 * Writes one recipe's taskDone flag to the Firebase Realtime Database as a coroutine body that
 * never suspends. invoke builds a fresh copy through create, bound to the same repository and
 * recipe, and runs it with Unit; invokeSuspend hands back the write's Task.
 */
package app.data.repo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


import com.oblevia.govegan.data.model.TelreToRecipe;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;


public final class SetRecipeTaskDoneAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TelreToRecipe recipe;
    public final DietPlanRepository repository;

    public SetRecipeTaskDoneAction(DietPlanRepository repository, TelreToRecipe recipe, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.recipe = recipe;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetRecipeTaskDoneAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetRecipeTaskDoneAction(repository, recipe, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A coroutine started with a failed result rethrows here, before any database work.
        ResultKt.throwOnFailure(result);
        DietPlanRepository repo = repository;
        String uid = repo.auth.getUid();
        Task<Void> task;
        // With no signed-in uid nothing is written and null is returned, so callers must accept a
        // null Task.
        if (uid != null) {
            DatabaseReference reference = repo.plansReference.child(uid);
            TelreToRecipe current = this.recipe;
            // Path is plansReference/uid/weekKey/weekDays/dayKey/recipes/key/taskDone, and the
            // value written is the recipe's current getTaskDone, so the caller sets the wanted
            // state on recipe first.
            task = reference.child(current.getWeekKey()).child("weekDays").child(current.getDayKey()).child("recipes")
                    .child(current.getKey()).child("taskDone").setValue(Boolean.valueOf(current.getTaskDone()));
        } else {
            task = null;
        }
        // The Task is not awaited; completion and errors reach the caller only through it.
        return task;
    }
}
