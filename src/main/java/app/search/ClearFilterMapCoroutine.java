/*
 * Rebuilds the checked-state map from the current filter items and marks the filter as not
 * applied. The map is cleared and refilled in place, so holders of the same map object see the new
 * entries, but the LiveData value itself is never replaced.
 */
package app.search;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;



import java.util.List;
import java.util.Map;

public final class ClearFilterMapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecipeFilterViewModel viewModel;

    public ClearFilterMapCoroutine(RecipeFilterViewModel recipeFilterViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = recipeFilterViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearFilterMapCoroutine(this.viewModel, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The body runs synchronously inside invoke, and Unit is returned whatever invokeSuspend
        // returns.
        ClearFilterMapCoroutine clearFilterMapCoroutine = (ClearFilterMapCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        clearFilterMapCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RecipeFilterViewModel recipeFilterViewModel = this.viewModel;
        // The applied flag is turned off before the map is rebuilt.
        recipeFilterViewModel.isFilterApplied.setValue(Boolean.FALSE);
        LiveData checkedStates = recipeFilterViewModel.checkedStates;
        Map map = (Map) checkedStates.getValue();
        if (map != null) {
            // Clearing first removes entries for ids that collectCheckedStates no longer returns;
            // a null map skips both steps.
            map.clear();
        }
        Map map2 = (Map) checkedStates.getValue();
        if (map2 != null) {
            // The value is read again rather than reused from the clear step. When filterItems
            // holds null, collectCheckedStates receives null.
            map2.putAll(RecipeFilterViewModel.collectCheckedStates((List) recipeFilterViewModel.filterItems.getValue()));
        }
        return Unit.INSTANCE;
    }
}
