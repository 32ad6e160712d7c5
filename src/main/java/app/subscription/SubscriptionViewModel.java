package app.subscription;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum;

import app.ads.AdsUseCase;
import analytics.AnalyticsUseCase;
import app.auth.flow.UserUseCase;
import app.billing.InAppPurchaseUseCase;
import app.config.ConfigUseCase;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionViewModel extends ViewModel {
    public final AdsUseCase adsUseCase;
    public final AnalyticsUseCase analyticsUseCase;
    public final InAppPurchaseUseCase inAppPurchaseUseCase;
    /**
     * Each LiveData holds no value until something posts to it, so observers see nothing on first
     * attach.
     */
    public final MutableLiveData productsLiveData = new MutableLiveData();
    public final MutableLiveData priceLiveData = new MutableLiveData();
    public final MutableLiveData purchaseSuccessLiveData = new MutableLiveData();
    public final MutableLiveData purchaseErrorLiveData = new MutableLiveData();
    public final MutableLiveData loadingLiveData = new MutableLiveData();
    public final MutableLiveData closeScreenLiveData = new MutableLiveData();
    public final MutableLiveData showAdLiveData = new MutableLiveData();
    public final MutableLiveData trialLiveData = new MutableLiveData();
    public final MutableLiveData restoreLiveData = new MutableLiveData();
    public int stateIndex;
    public final UserUseCase userUseCase;

    /**
     * Every dependency is checked before any field is set, so a null argument stops construction.
     * The config use case is checked but not kept.
     */
    public SubscriptionViewModel(UserUseCase userUseCase, InAppPurchaseUseCase inAppPurchaseUseCase, ConfigUseCase configUseCase, AnalyticsUseCase analyticsUseCase, AdsUseCase adsUseCase) {
        super();
        Intrinsics.checkNotNullParameter(userUseCase, "userUseCase");
        Intrinsics.checkNotNullParameter(inAppPurchaseUseCase, "inAppPurchaseUseCase");
        Intrinsics.checkNotNullParameter(configUseCase, "remoteConfigUseCase");
        Intrinsics.checkNotNullParameter(analyticsUseCase, "analyticsUseCase");
        Intrinsics.checkNotNullParameter(adsUseCase, "adsUseCase");
        this.userUseCase = userUseCase;
        this.inAppPurchaseUseCase = inAppPurchaseUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.adsUseCase = adsUseCase;
    }

    public final void startSubscriptionFlow(SubscriptionPurchaseOriginEnum subscriptionPurchaseOriginEnum) {
        Intrinsics.checkNotNullParameter(subscriptionPurchaseOriginEnum, "subscriptionPurchaseOriginEnum");
        // Runs in the view model's scope, so the flow is cancelled when the view model is cleared.
        // Each call starts a new coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartSubscriptionFlow(this, subscriptionPurchaseOriginEnum, null));
    }
}
