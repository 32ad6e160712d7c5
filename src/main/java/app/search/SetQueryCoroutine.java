package app.search;

import bc.y_2;

import c0.d1_2;

import com.oblevia.govegan.ui.search.SearchRecipesActivity;

import eb.m_2;

/**
 * Stores the new query and then starts a search from the given activity, in that order.
 */
public final class SetQueryCoroutine extends kb.h_2 implements qb.e_2 {

    public final RecipeFilterViewModel viewModel;
    public final String query;
    public final SearchRecipesActivity activity;

    public SetQueryCoroutine(RecipeFilterViewModel recipeFilterViewModel, String str, SearchRecipesActivity searchRecipesActivity, ib.d_2 continuation) {
        super(2, continuation);
        this.viewModel = recipeFilterViewModel;
        this.query = str;
        this.activity = searchRecipesActivity;
    }

    @Override
    public final ib.d_2 create(Object obj, ib.d_2 continuation) {
        return new SetQueryCoroutine(this.viewModel, this.query, this.activity, continuation);
    }

    @Override // qb.e_2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and always returns Unit, since nothing here suspends.
        SetQueryCoroutine setQueryCoroutine = (SetQueryCoroutine) create((y_2) obj, (ib.d_2) obj2);
        m_2 unitResult = m_2.a;
        setQueryCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jb.a_2 coroutineSuspension = jb.a_2.COROUTINE_SUSPENDED;
        d1_2.r2(obj);
        RecipeFilterViewModel recipeFilterViewModel = this.viewModel;
        recipeFilterViewModel.searchQuery.i(this.query);
        recipeFilterViewModel.startSearch(this.activity);
        return m_2.a;
    }
}
