/*
 * Pairs a nullable deep-link filter with whether the sign-in may be cancelled.
 */
package com.oblevia.govegan.data.model

import app.deeplink2.FilterQuery

data class DeepLinkingSignIn(
    val shouldBeCancelable: Boolean,
    val deepLinkData: FilterQuery?,
)
