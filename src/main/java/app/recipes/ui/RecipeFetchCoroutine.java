/*
 * Runs one recipe search for RecipeViewModel. It cancels the view model's previous loadJob, then
 * launches a child job in the received scope that calls the repository's fetchRecipes with the
 * stored query, filters and callback. The new job is saved back to loadJob, so the next search
 * started this way cancels it. Because the job is a child of the scope, the enclosing
 * coroutineScope call does not return until it finishes or is cancelled.
 */
package app.recipes.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;



import java.util.List;

public final class RecipeFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The receiver scope is set only by create(), and invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;
    public final RecipeViewModel viewModel;
    public final String recipeId;
    public final List filters;
    public final Function1 onResult;

    public RecipeFetchCoroutine(RecipeViewModel viewModel, String recipeId, List filters, Function1 onResult,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.recipeId = recipeId;
        this.filters = filters;
        this.onResult = onResult;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance is made for each start, so the continuation passed in here is the one
        // that gets completed.
        RecipeFetchCoroutine coroutine = new RecipeFetchCoroutine(viewModel, recipeId, filters, onResult, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        RecipeFetchCoroutine coroutine = (RecipeFetchCoroutine) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body runs at once, and Unit is returned whatever invokeSuspend itself returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body never suspends, so result is only ever the initial value. A failure carried in
        // it is rethrown before any job is touched.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Job closeFrame = this.viewModel.loadJob;
        if (closeFrame != null) {
            // Cancelling with a null cause uses a default CancellationException.
            closeFrame.cancel(null);
        }
        RecipeViewModel vm = this.viewModel;
        vm.loadJob = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> vm.recipeRepository.fetchRecipes(recipeId, this.filters, onResult, (Continuation) cont));
        return Unit.INSTANCE;
    }
}
