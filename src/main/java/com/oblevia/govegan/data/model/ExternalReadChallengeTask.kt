/*
 * Models a challenge task that sends the user to read an external page, with its title and
 * estimated time.
 */
package com.oblevia.govegan.data.model

/**
 * The type passed up is always EXTERNAL_READING; key, done flag, order, day key, week key and
 * active are forwarded by position, so their order must match the superclass constructor.
 */
data class ExternalReadChallengeTask(
    override val key: String = "",
    override var isTaskDone: Boolean = false,
    override val order: Int = 0,
    override val weekKey: String="",
    override val dayKey: String="",
    override val active: Boolean = true,
    val pageLink: String = "",
    val readingTitle: String = "",
    val estimatedTime: Long = 0,
) : VeganChallengeTask(
    key,
    isTaskDone,
    order,
    dayKey,
    weekKey,
    VeganChallengeTypeEnum.EXTERNAL_READING,
    active
)
