/*
 * Holds one numbered day in a week, with selection state and keyed recipes.
 */
package com.oblevia.govegan.data.model

data class TelreToDay(
    val key: String = "",
    val number: Int = 0,
    var isSelected:Boolean = false,
    val weekKey :String = "",
    var recipes : Map<String, TelreToRecipe> = emptyMap(),
    var createdAt: Long  = 0L
)
