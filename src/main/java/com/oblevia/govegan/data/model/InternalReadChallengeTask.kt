/*
 * Holds one reading task of the vegan challenge, with a post key, a title and an estimated time.
 */
package com.oblevia.govegan.data.model

/**
 * Hands its shared fields to VeganChallengeTask and always fixes the type to INTERNAL_READING;
 * every parameter has a default, so it can be built with no arguments.
 */
data class InternalReadChallengeTask(
    override val key:String = "",
    override var isTaskDone: Boolean = false,
    override val order: Int = 0,
    override val weekKey:String = "",
    override val dayKey :String = "",
    override val active :Boolean = true,
    val postKey:String = "",
   val readingTitle:String = "",
   val estimatedTime:Long = 0
) :VeganChallengeTask (
    key = key,
    isTaskDone=isTaskDone,
    order=order,
    dayKey=dayKey,
    weekKey=weekKey,
    type= VeganChallengeTypeEnum.INTERNAL_READING,
    active=active,

)
