package app.recipes.ui;

import kotlinx.coroutines.Dispatchers;
import analytics.AnalyticsRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

import recipes.RecipeRepository;


import users.UserRepository;

public final class RecipeViewModel implements RecipesUseCase {
    /**
     * This holds only the most recent launch from RecipeFetchCoroutine; it is null until the first
     * fetch.
     */
    public Job loadJob;
    public final RecipeRepository recipeRepository;
    public final AnalyticsRepository analyticsRepository;
    public final CoroutineDispatcher dispatcher;

    public RecipeViewModel(RecipeRepository recipeRepository, UserRepository userRepository, AnalyticsRepository analyticsRepository) {
        // The dispatcher is fixed to h0.a and is not a parameter. userRepository is checked for
        // null but not stored.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(recipeRepository, "recipeRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(analyticsRepository, "analyticsRepository");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.recipeRepository = recipeRepository;
        this.analyticsRepository = analyticsRepository;
        this.dispatcher = dispatcher;
    }
}
