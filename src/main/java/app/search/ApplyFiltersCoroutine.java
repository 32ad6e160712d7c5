/*
 * Checks the filter items that match the given filters, in both the shared item list and the map
 * of checked states. Top-level items and their direct nested items whose data equals a filter are
 * set checked. applyCheckedStates runs after each filter. A null filter array instead hides the
 * filter and unchecks everything.
 */
package app.search;

import androidx.lifecycle.LiveData;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


import com.oblevia.govegan.data.model.FilterEnum;
import com.oblevia.govegan.data.model.MultiCheckableItem;


import java.util.List;
import java.util.Map;


public final class ApplyFiltersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FilterEnum[] filters;
    public final RecipeFilterViewModel viewModel;

    public ApplyFiltersCoroutine(FilterEnum[] filterEnumArr, RecipeFilterViewModel recipeFilterViewModel, Continuation continuation) {
        super(2, continuation);
        this.filters = filterEnumArr;
        this.viewModel = recipeFilterViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyFiltersCoroutine(this.filters, this.viewModel, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The body runs synchronously inside invoke, and Unit is returned whatever invokeSuspend
        // returns.
        ApplyFiltersCoroutine applyFiltersCoroutine = (ApplyFiltersCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        applyFiltersCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any state is touched.
        ResultKt.throwOnFailure(obj);
        Unit unitResult = Unit.INSTANCE;
        RecipeFilterViewModel recipeFilterViewModel = this.viewModel;
        FilterEnum[] filterEnumArr = this.filters;
        Unit applied;
        // An empty, non-null array skips the loop but still sets applied, so nothing is unchecked
        // or hidden in that case; only null leads to the reset below.
        if (filterEnumArr != null) {
            for (FilterEnum filterEnum : filterEnumArr) {
                // The list is read again for each filter, so matches made for earlier filters stay
                // set.
                List list = (List) recipeFilterViewModel.filterItems.getValue();
                LiveData filterItems = recipeFilterViewModel.filterItems;
                LiveData checkedStates = recipeFilterViewModel.checkedStates;
                if (list != null) {
                    for (MultiCheckableItem multiCheckableItem : (List<MultiCheckableItem>) list) {
                        // The data is compared by identity, which is enough for enum constants.
                        if (multiCheckableItem.getData() == filterEnum) {
                            List list2 = (List) filterItems.getValue();
                            // getId() is used as a position in the current list, so the item
                            // checked is the one at index id. For example, a match with id 2
                            // checks list2.get(2).
                            MultiCheckableItem multiCheckableItem2 = list2 != null ? (MultiCheckableItem) list2.get(multiCheckableItem.getId()) : null;
                            if (multiCheckableItem2 != null) {
                                multiCheckableItem2.setChecked(true);
                            }
                            Map map = (Map) checkedStates.getValue();
                            // The map is keyed by the boxed id; a missing entry is skipped without
                            // error.
                            MutableState state = map != null ? (MutableState) map.get(new Integer(multiCheckableItem.getId())) : null;
                            if (state != null) {
                                state.setValue(Boolean.TRUE);
                            }
                        }
                        // Nested items are scanned for every top-level item, whether or not that
                        // item matched. Only one level of nesting is searched.
                        for (MultiCheckableItem multiCheckableItem3 : multiCheckableItem.getNestedItems()) {
                            if (multiCheckableItem3.getData() == filterEnum) {
                                multiCheckableItem3.setChecked(true);
                                Map map2 = (Map) checkedStates.getValue();
                                MutableState nestedState = map2 != null ? (MutableState) map2.get(new Integer(multiCheckableItem3.getId())) : null;
                                if (nestedState != null) {
                                    nestedState.setValue(Boolean.TRUE);
                                }
                            }
                        }
                    }
                }
                // Runs once per filter with the current list and map, even when either is null.
                RecipeFilterViewModel.applyCheckedStates((List) filterItems.getValue(), (Map) checkedStates.getValue());
            }
            applied = unitResult;
        } else {
            applied = null;
        }
        // Without filters everything is unchecked and the filter is hidden.
        if (applied == null) {
            recipeFilterViewModel.isFilterVisible.setValue(Boolean.FALSE);
            // Every item and map entry is set to false here, while isFilterVisible is set to false
            // just before.
            RecipeFilterViewModel.setAllChecked((List) recipeFilterViewModel.filterItems.getValue(), (Map) recipeFilterViewModel.checkedStates.getValue(), false);
        }
        return unitResult;
    }
}
