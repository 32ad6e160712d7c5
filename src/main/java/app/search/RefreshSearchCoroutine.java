package app.search;

import bc.y_2;

import c0.d1_2;

import com.oblevia.govegan.ui.search.SearchRecipesActivity;

import eb.m_2;

import java.util.List;
import java.util.Map;

/**
 * Clears the applied flag, writes the checked states back into the filter items, and then starts a
 * search.
 */
public final class RefreshSearchCoroutine extends kb.h_2 implements qb.e_2 {

    public final RecipeFilterViewModel viewModel;
    public final SearchRecipesActivity activity;

    public RefreshSearchCoroutine(RecipeFilterViewModel recipeFilterViewModel, SearchRecipesActivity searchRecipesActivity, ib.d_2 continuation) {
        super(2, continuation);
        this.viewModel = recipeFilterViewModel;
        this.activity = searchRecipesActivity;
    }

    @Override
    public final ib.d_2 create(Object obj, ib.d_2 continuation) {
        return new RefreshSearchCoroutine(this.viewModel, this.activity, continuation);
    }

    @Override // qb.e_2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and always returns Unit, since nothing here suspends.
        RefreshSearchCoroutine refreshSearchCoroutine = (RefreshSearchCoroutine) create((y_2) obj, (ib.d_2) obj2);
        m_2 unitResult = m_2.a;
        refreshSearchCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jb.a_2 coroutineSuspension = jb.a_2.COROUTINE_SUSPENDED;
        d1_2.r2(obj);
        RecipeFilterViewModel recipeFilterViewModel = this.viewModel;
        recipeFilterViewModel.isFilterApplied.i(Boolean.FALSE);
        // Checked states are written into the items before startSearch is called.
        RecipeFilterViewModel.applyCheckedStates((List) recipeFilterViewModel.filterItems.d(), (Map) recipeFilterViewModel.checkedStates.d());
        recipeFilterViewModel.startSearch(this.activity);
        return m_2.a;
    }
}
