package app.search;

import androidx.lifecycle.e0_2;

import bc.y_2;

import c0.d1_2;

import eb.m_2;

import java.util.List;
import java.util.Map;

/**
 * Marks the filter as not applied and rebuilds the checked-state map from the current filter
 * items.
 */
public final class ClearFilterMapCoroutine extends kb.h_2 implements qb.e_2 {

    public final RecipeFilterViewModel viewModel;

    public ClearFilterMapCoroutine(RecipeFilterViewModel recipeFilterViewModel, ib.d_2 continuation) {
        super(2, continuation);
        this.viewModel = recipeFilterViewModel;
    }

    @Override
    public final ib.d_2 create(Object obj, ib.d_2 continuation) {
        return new ClearFilterMapCoroutine(this.viewModel, continuation);
    }

    @Override // qb.e_2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and always returns Unit, since nothing here suspends.
        ClearFilterMapCoroutine clearFilterMapCoroutine = (ClearFilterMapCoroutine) create((y_2) obj, (ib.d_2) obj2);
        m_2 unitResult = m_2.a;
        clearFilterMapCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jb.a_2 coroutineSuspension = jb.a_2.COROUTINE_SUSPENDED;
        d1_2.r2(obj);
        RecipeFilterViewModel recipeFilterViewModel = this.viewModel;
        recipeFilterViewModel.isFilterApplied.i(Boolean.FALSE);
        e0_2 checkedStates = recipeFilterViewModel.checkedStates;
        Map map = (Map) checkedStates.d();
        // The map is mutated in place rather than replaced, so holders of it see the new entries.
        // A null map skips both the clear and the refill.
        if (map != null) {
            map.clear();
        }
        Map map2 = (Map) checkedStates.d();
        if (map2 != null) {
            map2.putAll(RecipeFilterViewModel.collectCheckedStates((List) recipeFilterViewModel.filterItems.d()));
        }
        return m_2.a;
    }
}
