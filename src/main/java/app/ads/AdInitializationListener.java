package app.ads;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import sa.c0_2;

/**
 * Once the ads SDK reports initialization, starts AdsInitializedCoroutine in a scope built from
 * the shower's coroutine context.
 */
public final class AdInitializationListener implements OnInitializationCompleteListener {

    public final AdsShower adsShower;

    public AdInitializationListener(AdsShower adsShower) {
        this.adsShower = adsShower;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Intrinsics.checkNotNullParameter(initializationStatus, "it");
        AdsShower adsShower = this.adsShower;
        f6.a_2.T(c0_2.c(adsShower.coroutineContext), null, 0, new AdsInitializedCoroutine(adsShower, null), 3);
    }
}
