package app.recipes.ui;

import bc.a1_2;
import bc.y_2;

import c0.d1_2;

import eb.m_2;

import java.util.List;

public final class RecipeFetchCoroutine extends kb.h_2 implements qb.e_2 {
    public Object scope;
    public final RecipeViewModel viewModel;
    public final String recipeId;
    public final List filters;
    public final qb.c_2 onResult;

    public RecipeFetchCoroutine(RecipeViewModel viewModel, String recipeId, List filters, qb.c_2 onResult,
            ib.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.recipeId = recipeId;
        this.filters = filters;
        this.onResult = onResult;
    }

    @Override
    public final ib.d_2 create(Object value, ib.d_2 continuation) {
        RecipeFetchCoroutine coroutine = new RecipeFetchCoroutine(viewModel, recipeId, filters, onResult, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Each call runs a fresh copy bound to the given scope. It never suspends, so unit is
        // returned immediately.
        RecipeFetchCoroutine coroutine = (RecipeFetchCoroutine) create((y_2) receiver, (ib.d_2) completion);
        m_2 unit = m_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        jb.a_2 coroutineSuspension = jb.a_2.COROUTINE_SUSPENDED;
        d1_2.r2(result);
        y_2 coroutineScope = (y_2) scope;
        // The previous job is cancelled before the new one is stored, so only the latest fetch can
        // deliver to its callback.
        a1_2 closeFrame = this.viewModel.loadJob;
        if (closeFrame != null) {
            closeFrame.c(null);
        }
        RecipeViewModel vm = this.viewModel;
        // The launched job is kept in loadJob so that the next fetch can cancel it.
        vm.loadJob = f6.a_2.T(coroutineScope, null, 0, new AdsCoroutineScope(vm, recipeId, this.filters, onResult, null), 3);
        return m_2.a;
    }
}
