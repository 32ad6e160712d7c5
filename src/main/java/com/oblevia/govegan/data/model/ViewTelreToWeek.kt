/*
 * Holds one week whose TelreToDay entries sit in a WeekDaySet rather than a keyed map, with
 * neighbouring weeks and a selection flag.
 */
package com.oblevia.govegan.data.model

import state.WeekDaySet

data class ViewTelreToWeek(
    val key: String = "",
    val number: Int = 0,
    var weekDays: WeekDaySet<TelreToDay> = WeekDaySet(),
    val previousWeek: String? = null,
    val previousWeekNumber: Int? = null,
    val nextWeekNumber: Int? = null,
    val nextWeek: String? = null,
    var isSelected: Boolean = false
)
