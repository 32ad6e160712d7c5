/*
 * Receives the result of an interstitial load and stores the loaded ad on the AdsShower that asked
 * for it. A failed load leaves the stored ad as it was.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdsShower adsShower;

    public InterstitialLoadCallback(AdsShower adsShower) {
        this.adsShower = adsShower;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only the null check runs here, so after a failure interstitialAd keeps its previous
        // value, which may be null.
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "ad");
        // This overwrites any ad stored earlier, so the most recent successful load wins.
        this.adsShower.interstitialAd = interstitialAd;
    }
}
