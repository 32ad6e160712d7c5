/*
 * A parcelable step with an id, description text and integer order.
 */
package com.oblevia.govegan.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Step(
    val id: String,
    val description: String,
    val order: Int
) : Parcelable
