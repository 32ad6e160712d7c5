package app.search;

import androidx.lifecycle.f0_2;

import bc.y_2;

import c0.d1_2;

import eb.m_2;

import java.util.List;
import java.util.Map;

/**
 * Shows or hides the filter and gives every item the same checked value. Enabling checks all
 * items, and disabling clears them all.
 */
public final class SetFilterFlagCoroutine extends kb.h_2 implements qb.e_2 {

    public final RecipeFilterViewModel viewModel;
    public final boolean enabled;

    public SetFilterFlagCoroutine(RecipeFilterViewModel recipeFilterViewModel, boolean enabled, ib.d_2 continuation) {
        super(2, continuation);
        this.viewModel = recipeFilterViewModel;
        this.enabled = enabled;
    }

    @Override
    public final ib.d_2 create(Object obj, ib.d_2 continuation) {
        return new SetFilterFlagCoroutine(this.viewModel, this.enabled, continuation);
    }

    @Override // qb.e_2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and always returns Unit, since nothing here suspends.
        SetFilterFlagCoroutine setFilterFlagCoroutine = (SetFilterFlagCoroutine) create((y_2) obj, (ib.d_2) obj2);
        m_2 unitResult = m_2.a;
        setFilterFlagCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jb.a_2 coroutineSuspension = jb.a_2.COROUTINE_SUSPENDED;
        d1_2.r2(obj);
        RecipeFilterViewModel recipeFilterViewModel = this.viewModel;
        f0_2 filterVisible = recipeFilterViewModel.isFilterVisible;
        boolean enabled = this.enabled;
        filterVisible.i(Boolean.valueOf(enabled));
        RecipeFilterViewModel.setAllChecked((List) recipeFilterViewModel.filterItems.d(), (Map) recipeFilterViewModel.checkedStates.d(), enabled);
        return m_2.a;
    }
}
