/*
 * Describes one challenge week: its number, its days and its weekly tasks, each kept in a map
 * keyed by string.
 */
package com.oblevia.govegan.data.model

/**
 * Every property has a default, so a no-argument constructor exists; links to neighbouring weeks
 * are nullable and default to null.
 */
data class ChallengeWeek(
    val key: String = "",
    var number: Int = 0,
    var weekDays: Map<String, ChallengeDay> = mapOf(),
    var weekChallenges: Map<String, WeekChallengeTask> = mapOf(),
    val previousWeek: String? = null,
    var previousWeekNumber:Int? = null,
    val nextWeek: String? = null,
    var nextWeekNumber:Int? = null,
    var isSelected: Boolean = false,
    val createdAt: Long = 0
)
