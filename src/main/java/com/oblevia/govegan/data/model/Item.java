/*
 * Feed entry that wraps one non-null Recipe, so recipes can sit next to Ads in a FeedItem list.
 */
package com.oblevia.govegan.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class Item implements FeedItem {
    public static final int $stable = 8;

    private final Recipe recipe;

    public Item(Recipe recipe) {
        Intrinsics.checkNotNullParameter(recipe, "recipe");
        this.recipe = recipe;
    }

    public final Recipe getRecipe() {
        return this.recipe;
    }
}
