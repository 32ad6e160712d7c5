package app.subscription;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.android.billingclient.api.ProductDetails;
import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum;

import app.ads.AdsUseCase;
import analytics.AnalyticsUseCase;
import app.auth.flow.UserUseCase;
import app.billing.InAppPurchaseUseCase;
import app.config.ConfigUseCase;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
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
    public final ConfigUseCase configUseCase;

    // The screen's state under the names its readers use (SubscriptionActivity, PacksScreen,
    // ViewStateObserver and the other app/subscription handlers).
    /** The plan: the product details of premium_subscribe_id. */
    public final MutableLiveData<ProductDetails> productDetails = productsLiveData;
    public final MutableLiveData<Boolean> loading = loadingLiveData;
    public final MutableLiveData<Object> error = purchaseErrorLiveData;
    /** True leaves the screen for Home. */
    public final MutableLiveData<Boolean> purchaseCompleted = new MutableLiveData<>();
    public final MutableLiveData<Unit> purchaseVerified = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<Unit> purchaseApproved = new MutableLiveData<>();
    public final MutableLiveData<Unit> purchaseAcknowledged = new MutableLiveData<>();
    /** Whether "premium with ads" is offered (Remote Config premium_with_ads). */
    public final MutableLiveData<Boolean> purchaseWithAdsEnabled = new MutableLiveData<>();
    // Events the screen answers through PurchaseResultHandler: the purchase went through (0,
    // redirect by origin), the billing flow failed (1), the plan could not be loaded (2), a purchase
    // needs a signed-in user (3), the purchase is pending (4), "premium with ads" was chosen (the
    // ads dialog).
    public final MutableLiveData<Unit> refreshStarted = new MutableLiveData<>();
    public final MutableLiveData<Unit> purchaseFailed = new MutableLiveData<>();
    public final MutableLiveData<Unit> loadError = new MutableLiveData<>();
    public final MutableLiveData<Unit> signInRequired = new MutableLiveData<>();
    public final MutableLiveData<Unit> purchasePending = new MutableLiveData<>();
    public final MutableLiveData<Unit> purchaseEvent = new MutableLiveData<>();

    /**
     * Every dependency is checked before any field is set, so a null argument stops construction.
     */
    public SubscriptionViewModel(UserUseCase userUseCase, InAppPurchaseUseCase inAppPurchaseUseCase, ConfigUseCase configUseCase, AnalyticsUseCase analyticsUseCase, AdsUseCase adsUseCase) {
        super();
        Intrinsics.checkNotNullParameter(userUseCase, "userUseCase");
        Intrinsics.checkNotNullParameter(inAppPurchaseUseCase, "inAppPurchaseUseCase");
        Intrinsics.checkNotNullParameter(configUseCase, "remoteConfigUseCase");
        Intrinsics.checkNotNullParameter(analyticsUseCase, "analyticsUseCase");
        Intrinsics.checkNotNullParameter(adsUseCase, "adsUseCase");
        this.userUseCase = userUseCase;
        this.configUseCase = configUseCase;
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
