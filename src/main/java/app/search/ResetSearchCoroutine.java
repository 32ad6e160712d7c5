/*
 * Empties the recipe list and then starts a new search through the activity. Unlike the refresh
 * step, it leaves filter flags and checked states as they are.
 */
package app.search;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


import com.oblevia.govegan.ui.search.SearchRecipesActivity;



public final class ResetSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecipeFilterViewModel viewModel;
    public final SearchRecipesActivity activity;

    public ResetSearchCoroutine(RecipeFilterViewModel recipeFilterViewModel, SearchRecipesActivity searchRecipesActivity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = recipeFilterViewModel;
        this.activity = searchRecipesActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetSearchCoroutine(this.viewModel, this.activity, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The body runs synchronously inside invoke, and Unit is returned whatever invokeSuspend
        // returns.
        ResetSearchCoroutine resetSearchCoroutine = (ResetSearchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        resetSearchCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before recipes is changed.
        ResultKt.throwOnFailure(obj);
        RecipeFilterViewModel recipeFilterViewModel = this.viewModel;
        // recipes holds an empty list, not null, from here until the new search writes its
        // results.
        recipeFilterViewModel.recipes.setValue(CollectionsKt.emptyList());
        // The search starts only after the list is emptied, so earlier results are not kept.
        recipeFilterViewModel.startSearch(this.activity);
        return Unit.INSTANCE;
    }
}
