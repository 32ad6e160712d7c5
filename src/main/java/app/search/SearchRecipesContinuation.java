package app.search;

import app.ads.AdsUseCase;

import com.oblevia.govegan.ui.search.SearchRecipesActivity;

/**
 * Frame for RecipeFilterViewModel.showAdsWithDelay. Its fields keep that call's state across
 * suspension, and the sign bit in label marks a resume.
 */
public final class SearchRecipesContinuation extends kb.c_2 {

    public final RecipeFilterViewModel viewModel;
    public RecipeFilterViewModel savedViewModel;
    public SearchRecipesActivity activity;
    public AdsUseCase adsUseCase;
    public qb.c_2 callback;
    public Object result;
    public int label;

    public SearchRecipesContinuation(RecipeFilterViewModel recipeFilterViewModel, ib.d_2 continuation) {
        super(continuation);
        this.viewModel = recipeFilterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RecipeFilterViewModel.showAdsWithDelay(this.viewModel, null, null, this);
    }
}
