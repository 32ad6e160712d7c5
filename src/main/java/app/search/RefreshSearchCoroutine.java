/*
 * Marks the filter as not applied, writes the checked states into the filter items and starts a
 * new search through the activity. It is one step that keeps this order: the items are updated
 * before startSearch is called.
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


import java.util.List;
import java.util.Map;

public final class RefreshSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecipeFilterViewModel viewModel;
    public final SearchRecipesActivity activity;

    public RefreshSearchCoroutine(RecipeFilterViewModel recipeFilterViewModel, SearchRecipesActivity searchRecipesActivity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = recipeFilterViewModel;
        this.activity = searchRecipesActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshSearchCoroutine(this.viewModel, this.activity, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The body runs synchronously inside invoke, and Unit is returned whatever invokeSuspend
        // returns.
        RefreshSearchCoroutine refreshSearchCoroutine = (RefreshSearchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        refreshSearchCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any state changes.
        ResultKt.throwOnFailure(obj);
        RecipeFilterViewModel recipeFilterViewModel = this.viewModel;
        recipeFilterViewModel.isFilterApplied.setValue(Boolean.FALSE);
        // Current values are passed even if null; this has to run before startSearch so that the
        // search is started after the items carry the map's states.
        RecipeFilterViewModel.applyCheckedStates((List) recipeFilterViewModel.filterItems.getValue(), (Map) recipeFilterViewModel.checkedStates.getValue());
        // The search is started with the activity held by this coroutine, so the coroutine keeps
        // that activity reachable until it finishes.
        recipeFilterViewModel.startSearch(this.activity);
        return Unit.INSTANCE;
    }
}
