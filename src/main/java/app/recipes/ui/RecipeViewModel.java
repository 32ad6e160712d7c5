package app.recipes.ui;

import analytics.AnalyticsRepository;

import bc.a1_2;
import bc.h0;
import bc.v_2;

import recipes.RecipeRepository;

import sa.c0_2;

import users.UserRepository;

public final class RecipeViewModel implements RecipesUseCase {
    /**
     * This holds only the most recent launch from RecipeFetchCoroutine; it is null until the first
     * fetch.
     */
    public a1_2 loadJob;
    public final RecipeRepository recipeRepository;
    public final AnalyticsRepository analyticsRepository;
    public final v_2 dispatcher;

    public RecipeViewModel(RecipeRepository recipeRepository, UserRepository userRepository, AnalyticsRepository analyticsRepository) {
        // The dispatcher is fixed to h0.a and is not a parameter. userRepository is checked for
        // null but not stored.
        hc.d_2 dispatcher = h0.a;
        c0_2.B(recipeRepository, "recipeRepository");
        c0_2.B(userRepository, "userRepository");
        c0_2.B(analyticsRepository, "analyticsRepository");
        c0_2.B(dispatcher, "dispatcher");
        this.recipeRepository = recipeRepository;
        this.analyticsRepository = analyticsRepository;
        this.dispatcher = dispatcher;
    }
}
