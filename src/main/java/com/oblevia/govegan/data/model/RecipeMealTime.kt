package com.oblevia.govegan.data.model

/** The meal a challenge or diet-plan recipe is for, in the order of the day. */
enum class RecipeMealTime {
    BREAKFAST,
    LUNCH,
    SNACK,
    DINNER,
}
