// Stand-in for com.android.billingclient.api.PurchasesResult of the Play Billing Kotlin extensions
// (billing-ktx, not served here).
package com.android.billingclient.api

data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<Purchase>,
)
