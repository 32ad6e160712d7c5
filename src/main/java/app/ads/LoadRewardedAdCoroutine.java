package app.ads;

import android.content.Context;

import bc.y_2;

import c0.d1_2;

import com.oblevia.govegan.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import eb.m_2;

/**
 * Requests a rewarded interstitial ad. The body never suspends, and the ad arrives later through
 * RewardedAdLoadCallback.
 */
public final class LoadRewardedAdCoroutine extends kb.h_2 implements qb.e_2 {

    public final AdsShower adsShower;

    public LoadRewardedAdCoroutine(AdsShower adsShower, ib.d_2 continuation) {
        super(2, continuation);
        this.adsShower = adsShower;
    }

    @Override
    public final ib.d_2 create(Object obj, ib.d_2 continuation) {
        return new LoadRewardedAdCoroutine(this.adsShower, continuation);
    }

    @Override // qb.e_2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh copy and always returns Unit.
        LoadRewardedAdCoroutine loadRewardedAdCoroutine = (LoadRewardedAdCoroutine) create((y_2) obj, (ib.d_2) obj2);
        m_2 unitResult = m_2.a;
        loadRewardedAdCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jb.a_2 coroutineSuspension = jb.a_2.COROUTINE_SUSPENDED;
        d1_2.r2(obj);
        AdsShower adManager = this.adsShower;
        Context context = adManager.context;
        String adUnitId = context.getString(R.string.reward_intersticial_ad_id);
        // Each load builds a new AdRequest and a new callback bound to this shower.
        RewardedInterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback(adManager));
        return m_2.a;
    }
}
