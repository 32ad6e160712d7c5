// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing, not served here).
// There is no Play Store here, so nothing can be bought: the connection succeeds, product details
// describe each requested product (a subscription gets one monthly offer at STAND_IN_PRICE_MICROS in
// the default locale's currency), a launched billing flow ends as cancelled by the user, and the
// account owns no purchase (answers "unpaid") unless a test adds one with addPurchaseForTest.
// Listeners are called on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    /** The price every product gets here: 9.99 in the currency of the default locale. */
    public static final long STAND_IN_PRICE_MICROS = 9_990_000L;

    /** purchase token -> {product type, purchase}: what the account owns (only tests add to it). */
    private static final Map<String, Object[]> OWNED = new ConcurrentHashMap<>();

    /**
     * Only stored here; the real client binds to the Google Play billing service with it.
     */
    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile int state = ConnectionState.DISCONNECTED;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling "
                        + "'enablePendingPurchases()' on BillingClientBuilder.");
            }
            return new BillingClient(context, listener);
        }
    }

    // ---- connection ----

    public boolean isReady() {
        return state == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return state;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        if (state == ConnectionState.CONNECTED) {
            main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
            return;
        }
        if (state == ConnectionState.CLOSED) {
            main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                    "Client was already closed and can't be reused. Please create another instance.")));
            return;
        }
        // The real client connects asynchronously through CONNECTING and calls
        // onBillingServiceDisconnected when the service drops; here the state becomes CONNECTED at
        // once and that callback is never made.
        state = ConnectionState.CONNECTED;
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        state = ConnectionState.CLOSED;
    }

    // ---- products ----

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        if (!isReady()) {
            main.post(() -> detailsListener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        // Every requested ID gets details here, while Google Play leaves out IDs it does not know.
        List<ProductDetails> details = new ArrayList<>();
        try {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                details.add(new ProductDetails(productJson(product.productId, product.productType)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> detailsListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    private static String productJson(String productId, String productType) throws JSONException {
        Locale locale = Locale.getDefault();
        Currency currency;
        try {
            currency = Currency.getInstance(locale);
        } catch (IllegalArgumentException noCountry) {
            currency = Currency.getInstance("USD");
        }
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setCurrency(currency);
        JSONObject price = new JSONObject()
                .put("formattedPrice", format.format(STAND_IN_PRICE_MICROS / 1_000_000.0))
                .put("priceAmountMicros", STAND_IN_PRICE_MICROS);
        JSONObject json = new JSONObject()
                .put("productId", productId)
                .put("type", productType);
        // Only subscriptions carry a price: an in-app product gets no one-time offer, and this
        // stub's ProductDetails lacks the real getOneTimePurchaseOfferDetails.
        if (ProductType.SUBS.equals(productType)) {
            JSONObject offer = new JSONObject()
                    .put("offerIdToken", UUID.nameUUIDFromBytes(productId.getBytes()).toString())
                    .put("pricingPhases", new JSONArray().put(price));
            json.put("subscriptionOfferDetails", new JSONArray().put(offer));
        }
        return json.toString();
    }

    // ---- buying ----

    /** Starts no purchase screen: nothing can be bought here, so the flow ends as cancelled by the user. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            BillingResult disconnected = disconnected();
            main.post(() -> listener.onPurchasesUpdated(disconnected, null));
            return disconnected;
        }
        // activity and params are ignored; the real client opens Google Play's purchase screen for
        // the products in params.
        main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED,
                "No Google Play Store here: the purchase was not made."), null));
        return result(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
        if (!isReady()) {
            main.post(() -> purchasesListener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        // OWNED is static, so every client instance reports the same purchases, read from this map
        // rather than from Google Play.
        for (Object[] owned : OWNED.values()) {
            if (owned[0].equals(params.getProductType())) {
                purchases.add((Purchase) owned[1]);
            }
        }
        main.post(() -> purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        BillingResult answer;
        if (!isReady()) {
            answer = disconnected();
        } else if (params.getPurchaseToken().isEmpty()) {
            answer = result(BillingResponseCode.DEVELOPER_ERROR, "Invalid purchase token.");
        } else {
            Object[] owned = OWNED.get(params.getPurchaseToken());
            if (owned == null) {
                answer = result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
            } else {
                Purchase purchase = (Purchase) owned[1];
                try {
                    String json = new JSONObject(purchase.getOriginalJson()).put("acknowledged", true).toString();
                    // Only the stored copy is replaced, so later queryPurchasesAsync calls see it
                    // acknowledged while the caller's Purchase stays unchanged.
                    OWNED.put(params.getPurchaseToken(), new Object[]{owned[0], new Purchase(json, purchase.getSignature())});
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                answer = result(BillingResponseCode.OK, "");
            }
        }
        BillingResult done = answer;
        main.post(() -> ackListener.onAcknowledgePurchaseResponse(done));
    }

    // ---- test-only hooks (not part of the Play Billing API) ----

    /** Test-only: the account owns this purchase of the given product type ("subs" or "inapp"). */
    public static void addPurchaseForTest(String productType, Purchase purchase) {
        OWNED.put(purchase.getPurchaseToken(), new Object[]{productType, purchase});
    }

    /** Test-only: the account owns no purchase again. */
    public static void clearPurchasesForTest() {
        OWNED.clear();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
