package app.ads

import android.app.Activity

/** Interstitial ads shown before some actions (not to premium users). */
interface AdsUseCase {
    /** Shows an ad when one is due, then runs [onDone]. */
    suspend fun show(activity: Activity, onDone: suspend () -> Unit)

    /** Shows an interstitial ad when one is due, then calls [onClosed]. */
    suspend fun showInterstitialAd(activity: Activity, onClosed: () -> Unit)
}
