package com.oblevia.govegan.data.model;

import sa.c0_2;

/**
 * A feed entry wrapping one recipe, beside Ad in a list of FeedItem.
 */
public final class Item implements FeedItem {
    public static final int $stable = 8;

    private final Recipe recipe;

    public Item(Recipe recipe) {
        c0_2.B(recipe, "recipe");
        this.recipe = recipe;
    }

    public final Recipe getRecipe() {
        return this.recipe;
    }
}
