/*
 * Places one recipe in a day and week, with order, meal time, done and active flags; every field
 * defaults.
 */
package com.oblevia.govegan.data.model

data class TelreToRecipe(
    val key: String = "",
    var taskDone:Boolean = false,
    val dayKey :String = "",
    val weekKey :String = "",
    val order :Int = 0,
    val active:Boolean = true,
    val recipeKey :String = "",
    val recipeMealTime : RecipeMealTime = RecipeMealTime.BREAKFAST,
    val recipeName :String = "",
    val recipeImage :String = ""
)
