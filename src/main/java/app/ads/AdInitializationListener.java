/*
 * Receives the notification that ad SDK initialization has finished and hands the remaining work
 * to a coroutine. No ad work runs on the callback itself; it starts AdsInitializedCoroutine for
 * the owning AdsShower.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class AdInitializationListener implements OnInitializationCompleteListener {

    public final AdsShower adsShower;

    public AdInitializationListener(AdsShower adsShower) {
        this.adsShower = adsShower;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // The status is only null-checked and is otherwise ignored, so the same coroutine starts
        // whatever the adapters reported.
        Intrinsics.checkNotNullParameter(initializationStatus, "it");
        AdsShower adsShower = this.adsShower;
        // A new scope is built from the shower's coroutineContext, so the launched job follows
        // that context's dispatcher and job.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(adsShower.coroutineContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsInitializedCoroutine(adsShower, null));
    }
}
