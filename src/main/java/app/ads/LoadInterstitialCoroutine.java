/*
 * Coroutine body that starts an interstitial ad load for an AdsShower and returns right away. The
 * ad unit id comes from a string resource. The loaded ad reaches the shower later, through
 * InterstitialLoadCallback, which writes it to interstitialAd.
 */
package app.ads;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


import com.oblevia.govegan.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;


public final class LoadInterstitialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdsShower adsShower;

    public LoadInterstitialCoroutine(AdsShower adsShower, Continuation continuation) {
        super(2, continuation);
        this.adsShower = adsShower;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadInterstitialCoroutine(this.adsShower, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The body runs synchronously inside invoke, and Unit is returned whatever invokeSuspend
        // returns.
        LoadInterstitialCoroutine loadInterstitialCoroutine = (LoadInterstitialCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        loadInterstitialCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any load is
        // started.
        ResultKt.throwOnFailure(obj);
        AdsShower adManager = this.adsShower;
        Context context = adManager.context;
        String adUnitId = context.getString(R.string.intersticial_ad_id);
        // The load is not awaited: the method returns Unit at once, so interstitialAd stays unset
        // until the callback runs. A default, empty AdRequest is used.
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback(adManager));
        return Unit.INSTANCE;
    }
}
