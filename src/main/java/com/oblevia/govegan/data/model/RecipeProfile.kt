package com.oblevia.govegan.data.model

/** A recipe's diet profile, stored by name in the recipe documents ("recipeProfile"). */
enum class RecipeProfile {
    VEGETARIAN,
    OVOLACTOVEGETARIAN,
    OVOVEGETARIAN,
    LACTOVEGETARIAN,
}
