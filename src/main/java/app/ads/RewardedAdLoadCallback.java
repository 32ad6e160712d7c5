/*
 * Receives the result of a rewarded interstitial load and stores the ad on the AdsShower that
 * asked for it. A failure changes nothing.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdLoadCallback extends RewardedInterstitialAdLoadCallback {

    public final AdsShower adsShower;

    public RewardedAdLoadCallback(AdsShower adsShower) {
        this.adsShower = adsShower;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only the null check runs here, so rewardedInterstitialAd keeps whatever it held before,
        // possibly null.
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        Intrinsics.checkNotNullParameter(rewardedInterstitialAd, "ad");
        // This replaces any previously stored rewarded ad, so only the latest successful load is
        // kept.
        this.adsShower.rewardedInterstitialAd = rewardedInterstitialAd;
    }
}
