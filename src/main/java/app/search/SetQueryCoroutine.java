/*
 * Stores a new search query on the view model and starts a search through the activity. The query
 * is written first, so the search is started after searchQuery holds the new value.
 */
package app.search;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


import com.oblevia.govegan.ui.search.SearchRecipesActivity;


public final class SetQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecipeFilterViewModel viewModel;
    public final String query;
    public final SearchRecipesActivity activity;

    public SetQueryCoroutine(RecipeFilterViewModel recipeFilterViewModel, String str, SearchRecipesActivity searchRecipesActivity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = recipeFilterViewModel;
        this.query = str;
        this.activity = searchRecipesActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetQueryCoroutine(this.viewModel, this.query, this.activity, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The body runs synchronously inside invoke, and Unit is returned whatever invokeSuspend
        // returns.
        SetQueryCoroutine setQueryCoroutine = (SetQueryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        setQueryCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the query is written.
        ResultKt.throwOnFailure(obj);
        RecipeFilterViewModel recipeFilterViewModel = this.viewModel;
        // The query is stored as given, with no trimming and no null check.
        recipeFilterViewModel.searchQuery.setValue(this.query);
        // A search is started on every call, even when the query has not changed.
        recipeFilterViewModel.startSearch(this.activity);
        return Unit.INSTANCE;
    }
}
