package com.oblevia.govegan.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a subscription purchase started. Passed to SubscriptionActivity as the "PURCHASE_ORIGIN"
 * extra: written as a Parcelable (navigation/IntentFactory.kt) and read back as a Serializable
 * (app/subscription/PurchaseResultHandler.kt), which an enum also is.
 */
@Parcelize
enum class SubscriptionPurchaseOriginEnum : Parcelable {
    PREMIUM,
    PREMIUM_RECIPE,
    VEGAN_CHALLENGE,
    VEGAN_DIET,
}
