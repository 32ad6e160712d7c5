/*
 * Pairs a recipe id with a flag saying whether premium display comes with ads.
 */
package com.oblevia.govegan.data.model

data class PremiumRecipeSubscribe(
    val shouldDisplayPremiumWithAds: Boolean,
    val recipeId: String,
)
