package com.oblevia.govegan.data.model

import z9.b_2
import z9.c_2

/**
 * Holds both values together so they can be passed around as one.
 */
data class AppRaterConfig(
    val reviewInfo: b_2,
    val manager: c_2
)
