/*
 * Shows ads by casting the view model's adsUseCase to AdsShower; any other type throws.
 */
package app.subscription

import app.ads.AdsShower

class CheckPurchaseStatusCoroutine(private val viewModel: SubscriptionViewModel) {

    suspend operator fun invoke() {
        (viewModel.adsUseCase as AdsShower).showAds()
    }
}
