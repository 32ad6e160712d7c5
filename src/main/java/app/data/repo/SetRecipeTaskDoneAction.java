package app.data.repo;

import bc.y_2;

import c0.d1_2;

import com.oblevia.govegan.data.model.TelreToRecipe;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;

import eb.m_2;

public final class SetRecipeTaskDoneAction extends kb.h_2 implements qb.e_2 {
    public final TelreToRecipe recipe;
    public final DietPlanRepository repository;

    public SetRecipeTaskDoneAction(DietPlanRepository repository, TelreToRecipe recipe, ib.d_2 completion) {
        this.repository = repository;
        this.recipe = recipe;
        super(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation runs a fresh instance from create(), so separate calls never share this
        // object's state.
        return ((SetRecipeTaskDoneAction) create((y_2) scope, (ib.d_2) completion)).invokeSuspend(m_2.a);
    }

    @Override
    public final ib.d_2 create(Object value, ib.d_2 completion) {
        return new SetRecipeTaskDoneAction(repository, recipe, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        jb.a_2 suspended = jb.a_2.COROUTINE_SUSPENDED;
        d1_2.r2(result);
        DietPlanRepository repo = repository;
        // With no signed-in user the result is null and nothing is written, so callers must handle
        // a null result.
        String uid = repo.auth.getUid();
        Task<Void> task;
        if (uid != null) {
            DatabaseReference reference = repo.plansReference.child(uid);
            TelreToRecipe current = this.recipe;
            // Only the taskDone flag under plansReference/uid/week/weekDays/day/recipes/key is
            // written, and the rest of the recipe stays untouched. The Task is returned without
            // being awaited.
            task = reference.child(current.getWeekKey()).child("weekDays").child(current.getDayKey()).child("recipes")
                    .child(current.getKey()).child("taskDone").setValue(Boolean.valueOf(current.getTaskDone()));
        } else {
            task = null;
        }
        return task;
    }
}
