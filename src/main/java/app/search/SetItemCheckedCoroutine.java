/*
 * Sets one filter item's entry in the checked-state map and copies the same value to all of its
 * nested items. The item's own checked field is not changed here, only its map entry; the nested
 * items are updated through setAllChecked.
 */
package app.search;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


import com.oblevia.govegan.data.model.MultiCheckableItem;


import java.util.Map;

import androidx.compose.runtime.MutableState;

public final class SetItemCheckedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecipeFilterViewModel viewModel;
    public final MultiCheckableItem item;
    public final boolean checked;

    public SetItemCheckedCoroutine(RecipeFilterViewModel recipeFilterViewModel, MultiCheckableItem multiCheckableItem, boolean checked, Continuation continuation) {
        super(2, continuation);
        this.viewModel = recipeFilterViewModel;
        this.item = multiCheckableItem;
        this.checked = checked;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetItemCheckedCoroutine(this.viewModel, this.item, this.checked, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The body runs synchronously inside invoke, and Unit is returned whatever invokeSuspend
        // returns.
        SetItemCheckedCoroutine setItemCheckedCoroutine = (SetItemCheckedCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        setItemCheckedCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any state changes.
        ResultKt.throwOnFailure(obj);
        RecipeFilterViewModel recipeFilterViewModel = this.viewModel;
        Map map = (Map) recipeFilterViewModel.checkedStates.getValue();
        MultiCheckableItem multiCheckableItem = this.item;
        // The map is keyed by the boxed id; if the map or the entry is missing, only the nested
        // items are updated.
        MutableState state = map != null ? (MutableState) map.get(new Integer(multiCheckableItem.getId())) : null;
        boolean checked = this.checked;
        if (state != null) {
            state.setValue(checked);
        }
        // Checking a parent with id 5 and nested ids 6 and 7 sets map entry 5 to true, and then
        // setAllChecked receives the nested items 6 and 7 with true. The map is read again here
        // rather than reused.
        RecipeFilterViewModel.setAllChecked(multiCheckableItem.getNestedItems(), (Map) recipeFilterViewModel.checkedStates.getValue(), checked);
        return Unit.INSTANCE;
    }
}
