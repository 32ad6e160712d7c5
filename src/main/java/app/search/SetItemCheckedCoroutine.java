package app.search;

import bc.y_2;

import c0.d1_2;

import com.oblevia.govegan.data.model.MultiCheckableItem;

import eb.m_2;

import java.util.Map;

import app.compose.lambdas.g1_2;

/**
 * Sets one item's checked state and pushes the same value to all of its nested items.
 */
public final class SetItemCheckedCoroutine extends kb.h_2 implements qb.e_2 {

    public final RecipeFilterViewModel viewModel;
    public final MultiCheckableItem item;
    public final boolean checked;

    public SetItemCheckedCoroutine(RecipeFilterViewModel recipeFilterViewModel, MultiCheckableItem multiCheckableItem, boolean checked, ib.d_2 continuation) {
        super(2, continuation);
        this.viewModel = recipeFilterViewModel;
        this.item = multiCheckableItem;
        this.checked = checked;
    }

    @Override
    public final ib.d_2 create(Object obj, ib.d_2 continuation) {
        return new SetItemCheckedCoroutine(this.viewModel, this.item, this.checked, continuation);
    }

    @Override // qb.e_2
    public final Object invoke(Object obj, Object obj2) {
        SetItemCheckedCoroutine setItemCheckedCoroutine = (SetItemCheckedCoroutine) create((y_2) obj, (ib.d_2) obj2);
        m_2 unitResult = m_2.a;
        setItemCheckedCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jb.a_2 coroutineSuspension = jb.a_2.COROUTINE_SUSPENDED;
        d1_2.r2(obj);
        RecipeFilterViewModel recipeFilterViewModel = this.viewModel;
        Map map = (Map) recipeFilterViewModel.checkedStates.d();
        MultiCheckableItem multiCheckableItem = this.item;
        // The id is boxed as an Integer so that the lookup matches by value.
        g1_2 state = map != null ? (g1_2) map.get(new Integer(multiCheckableItem.getId())) : null;
        boolean checked = this.checked;
        // A missing map or entry skips the item itself, but nested items are still updated below.
        if (state != null) {
            state.setValue(checked);
        }
        RecipeFilterViewModel.setAllChecked(multiCheckableItem.getNestedItems(), (Map) recipeFilterViewModel.checkedStates.d(), checked);
        return m_2.a;
    }
}
