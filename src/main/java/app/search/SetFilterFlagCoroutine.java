/*
 * Sets filter visibility and the checked state of every filter item to one flag. Turning it on
 * shows the filter with all items checked, and turning it off hides it with all items unchecked.
 */
package app.search;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;



import java.util.List;
import java.util.Map;

public final class SetFilterFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecipeFilterViewModel viewModel;
    public final boolean enabled;

    public SetFilterFlagCoroutine(RecipeFilterViewModel recipeFilterViewModel, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.viewModel = recipeFilterViewModel;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetFilterFlagCoroutine(this.viewModel, this.enabled, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The body runs synchronously inside invoke, and Unit is returned whatever invokeSuspend
        // returns.
        SetFilterFlagCoroutine setFilterFlagCoroutine = (SetFilterFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        setFilterFlagCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before visibility changes.
        ResultKt.throwOnFailure(obj);
        RecipeFilterViewModel recipeFilterViewModel = this.viewModel;
        MutableLiveData filterVisible = recipeFilterViewModel.isFilterVisible;
        boolean enabled = this.enabled;
        // Visibility is set first, and then the same value is copied to all checks, so the two
        // never disagree after this step.
        filterVisible.setValue(Boolean.valueOf(enabled));
        // For example, false hides the filter and sets every item and map entry to unchecked. Null
        // list or map values are passed through as they are.
        RecipeFilterViewModel.setAllChecked((List) recipeFilterViewModel.filterItems.getValue(), (Map) recipeFilterViewModel.checkedStates.getValue(), enabled);
        return Unit.INSTANCE;
    }
}
