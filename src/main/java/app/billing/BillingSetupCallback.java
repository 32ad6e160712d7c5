/*
 * Receives the result of a billing client connection and, depending on mode, either continues a
 * readiness check or queries product details, reporting to the caller's Function1.
 * ConnectBillingCoroutine creates it with mode 0 and ReconnectBillingCoroutine with mode 1. In
 * mode 0 only response code 0 moves on, through CheckBillingReady; other codes are only logged. In
 * mode 1 a failed connection or a missing client makes the callback receive an ERROR DataResult
 * before the log line.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;

import com.android.billingclient.api.BillingClientStateListener;

import com.android.billingclient.api.BillingResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import listener.ProductDetailsListener;

import app.dialog.ApiResult;
import app.dialog.DataResult;

import sa.c0_2;

public final class BillingSetupCallback implements BillingClientStateListener {
    /**
     * Set by the creating coroutine; 0 selects the readiness branch and every other value the
     * product query branch.
     */
    public final int mode;
    public final BillingManager viewModel;
    public final Function1 callback;

    public BillingSetupCallback(BillingManager viewModel, Function1 callback, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    // mode 0 continues the connection check, any other mode queries the products
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Function1 resultCallback = this.callback;
        BillingManager manager = this.viewModel;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                int responseCode = billingResult.getResponseCode();
                if (responseCode != -1) {
                    if (responseCode == 0) {
                        // Code 0 passes a new CheckBillingReady for the manager and callback, plus
                        // a value built by c0_2.c from the manager's dispatcher, to f6.a_2.T and
                        // returns without logging.
                        f6.a_2.T(c0_2.c(manager.getDispatcher()), null, 0, new CheckBillingReady(manager, resultCallback, null), 3);
                        return;
                    }
                    // Nonzero codes other than -1 and 2 log here; -1 and 2 fall through to the
                    // identical log below, so in mode 0 no failure reaches the callback.
                    if (responseCode != 2) {
                        manager.logError("billing connection error, code:" + billingResult.getResponseCode());
                        return;
                    }
                }
                manager.logError("billing connection error, code:" + billingResult.getResponseCode());
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.getResponseCode() == 0) {
                    // getClass() only forces a NullPointerException if manager is null, before its
                    // client and query parameters are read.
                    manager.getClass();
                    Intrinsics.checkNotNullParameter(resultCallback, "onStartBillingResult");
                    BillingClient billingClient = manager.billingClient;
                    // unitResult stays null only when there is no billing client, which selects
                    // the error report below.
                    Unit unitResult;
                    if (billingClient != null) {
                        // The query result goes to a ProductDetailsListener built with tag 1, the
                        // manager and the callback, so this method does not invoke the callback
                        // itself on this path.
                        ProductDetailsListener detailsListener = new ProductDetailsListener(1, manager, resultCallback);
                        billingClient.queryProductDetailsAsync(manager.queryParams, detailsListener);
                        unitResult = Unit.INSTANCE;
                    } else {
                        unitResult = null;
                    }
                    if (unitResult == null) {
                        resultCallback.invoke(new DataResult(ApiResult.ERROR, null));
                        manager.logError("billing client is null - queryProducts");
                    }
                } else {
                    // A nonzero connection code is reported to the callback as ERROR with null
                    // data before the code is logged.
                    resultCallback.invoke(new DataResult(ApiResult.ERROR, null));
                    manager.logError("billing connection error, code:" + billingResult.getResponseCode());
                }
                return;
        }
    }

    // Each billing call starts the connection again, so nothing is kept to retry here.
    @Override
    public final void onBillingServiceDisconnected() {
    }
}
