/*
 * Describes one week: days keyed by string, neighbouring weeks' keys and numbers, a selection flag
 * and a creation time.
 */
package com.oblevia.govegan.data.model

data class TelreToWeek(
    val key: String ="",
    val number: Int = 0,
    var weekDays: Map<String, TelreToDay> = emptyMap(),
    val previousWeek: String? = null,
    val previousWeekNumber: Int? = null,
    val nextWeek: String? = null,
    val nextWeekNumber: Int? = null,
    var isSelected: Boolean = false,
    val createdAt: Long = 0L
)
