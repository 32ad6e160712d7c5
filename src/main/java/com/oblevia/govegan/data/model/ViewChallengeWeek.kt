/*
 * Holds one challenge week: days and week challenge tasks in WeekDaySet containers, neighbouring
 * weeks' keys and numbers, and a selection flag.
 */
package com.oblevia.govegan.data.model

import state.WeekDaySet

data class ViewChallengeWeek(
    val key: String = "",
    val number: Int = 0,
    var weekDays: WeekDaySet<ChallengeDay> = WeekDaySet(),
    var weekChallenges: WeekDaySet<WeekChallengeTask> = WeekDaySet(),
    val previousWeek: String? = null,
    val previousWeekNumber: Int? = null,
    val nextWeek: String? = null,
    val nextWeekNumber: Int? = null,
    var isSelected: Boolean = false
)
