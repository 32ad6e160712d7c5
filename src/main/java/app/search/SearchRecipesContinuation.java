/*
 * Continuation object used when RecipeFilterViewModel.showAdsWithDelay suspends; its public fields
 * hold values kept between resumptions, and resuming calls showAdsWithDelay again with this same
 * object.
 */
package app.search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import app.ads.AdsUseCase;

import com.oblevia.govegan.ui.search.SearchRecipesActivity;

public final class SearchRecipesContinuation extends ContinuationImpl {

    public final RecipeFilterViewModel viewModel;
    public RecipeFilterViewModel savedViewModel;
    public SearchRecipesActivity activity;
    public AdsUseCase adsUseCase;
    public Function1 callback;
    public Object result;
    public int label;

    public SearchRecipesContinuation(RecipeFilterViewModel recipeFilterViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = recipeFilterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the resume value in result.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are passed as null, and only this continuation carries state into the
        // re-entered call.
        return this.viewModel.showAdsWithDelay(null, null, this);
    }
}
