/*
 * Bundles a Play Core ReviewInfo with the ReviewManager that can launch its review flow.
 */
package com.oblevia.govegan.data.model

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

data class AppRaterConfig(
    val reviewInfo: ReviewInfo,
    val manager: ReviewManager
)
