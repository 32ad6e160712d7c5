/*
 * Implements RecipesUseCase mostly by handing each call, with its callback and continuation,
 * straight to RecipeRepository. Only fetchRecipes adds behaviour: it routes through
 * RecipeFetchCoroutine, which cancels the search still running through loadJob before starting a
 * new one. The suspend results, including the suspension marker, are returned to the caller
 * unchanged.
 */
package app.recipes.ui;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import analytics.AnalyticsRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import com.oblevia.govegan.data.model.Recipe;
import java.util.List;

import recipes.RecipeRepository;


import users.UserRepository;

public final class RecipeViewModel implements RecipesUseCase {
    /**
     * Holds the job of the latest search. It is null until the first search, is written by
     * RecipeFetchCoroutine, and is cancelled by the following search.
     */
    public Job loadJob;
    public final RecipeRepository recipeRepository;
    public final AnalyticsRepository analyticsRepository;
    public final CoroutineDispatcher dispatcher;

    public RecipeViewModel(RecipeRepository recipeRepository, UserRepository userRepository, AnalyticsRepository analyticsRepository) {
        // The dispatcher comes from Dispatchers.getIO() rather than a parameter, yet is checked
        // like the injected arguments. A null argument throws before any field is assigned.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(recipeRepository, "recipeRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(analyticsRepository, "analyticsRepository");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.recipeRepository = recipeRepository;
        this.analyticsRepository = analyticsRepository;
        this.dispatcher = dispatcher;
    }

    // The use case's calls go to the repository (Kotlin suspend functions, with their continuation).
    @Override
    public Object saveRecipe(Recipe recipe, Function1 callback, Continuation continuation) {
        return recipeRepository.saveRecipe(recipe, callback, continuation);
    }

    // A search cancels the one before it (RecipeFetchCoroutine).
    @Override
    public Object fetchRecipes(String query, List filters, Function1 callback, Continuation continuation) {
        // The null continuation on this instance is not used: coroutineScope calls invoke, which
        // builds a fresh copy through create with the real continuation. The call waits for the
        // launched search job before completing.
        return CoroutineScopeKt.coroutineScope(new RecipeFetchCoroutine(this, query, filters, callback, null), continuation);
    }

    @Override
    public Object loadRecipes(Function1 callback, Continuation continuation) {
        return recipeRepository.loadRecipes(callback, continuation);
    }

    @Override
    public Object getRemoteFavourites(Function1 callback, Continuation continuation) {
        return recipeRepository.getRemoteFavourites(callback, continuation);
    }

    @Override
    public Object getRecipe(String id, Function1 callback, Continuation continuation) {
        return recipeRepository.getRecipe(id, callback, continuation);
    }

    @Override
    public Object toggleFavorite(Recipe recipe, Function1 callback, Continuation continuation) {
        return recipeRepository.toggleFavorite(recipe, callback, continuation);
    }
}
