/*
 * Holds one challenge day: its number, week key, selection flag, creation time and three
 * string-keyed maps of recipe, internal reading and external reading tasks.
 */
package com.oblevia.govegan.data.model

data class ChallengeDay(
    val key: String = "",
    val number: Int = 0,
    var isSelected: Boolean = false,
    val weekKey: String = "",
    var recipeTasks: Map<String, RecipeChallengeTask> = emptyMap(),
    var internalReadingTasks: Map<String, InternalReadChallengeTask> = emptyMap(),
    var externalReadingTasks: Map<String, ExternalReadChallengeTask> = emptyMap(),
    var createdAt: Long = 0L
)
