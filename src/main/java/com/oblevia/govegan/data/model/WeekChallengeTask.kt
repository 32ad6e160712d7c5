/*
 * A Parcelable data class holding one task of a weekly challenge. Every field has a default, so it
 * can be built with no arguments, and isTaskDone is its only mutable field.
 */
package com.oblevia.govegan.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeekChallengeTask(
    val key: String = "",
    var isTaskDone: Boolean = false,
    val order: Int = 0,
    val weekKey: String = "",
    val text: String = "",
    val active: Boolean = false
) : Parcelable {

    // Bean-style accessors for the isTaskDone property
    fun getIsTaskDone(): Boolean {
        return isTaskDone
    }

    fun setIsTaskDone(isTaskDone: Boolean) {
        this.isTaskDone = isTaskDone
    }
}
