package app.billing;

import androidx.appcompat.widget.a0_2;

import com.google.android.gms.internal.play_billing.zzb;

import e6.r_2;
import e6.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import listener.ProductDetailsListener;

import app.dialog.ApiResult;
import app.dialog.DataResult;

import sa.c0_2;
import sa.k0_2;

/**
 * Setup listener for billingClient.b. The mode chosen by the caller decides what happens after the
 * connection result arrives.
 */
public final class BillingSetupCallback implements e6.d_2 {
    public final int mode;
    public final BillingManager viewModel;
    public final Function1 callback;

    public BillingSetupCallback(BillingManager viewModel, Function1 callback, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    // mode 0 continues the connection check, any other mode queries the products
    public final void a(e6.g_2 billingResult) {
        Function1 resultCallback = this.callback;
        BillingManager manager = this.viewModel;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                int responseCode = billingResult.a;
                // In mode 0 only code 0 continues, by launching CheckBillingReady on the manager's
                // dispatcher. Every other code, including -1 and 2, is only logged and the
                // callback is not called.
                if (responseCode != -1) {
                    if (responseCode == 0) {
                        f6.a_2.T(c0_2.c(manager.dispatcher), null, 0, new CheckBillingReady(manager, resultCallback, null), 3);
                        return;
                    }
                    if (responseCode != 2) {
                        manager.logError("billing connection error, code:" + billingResult.a);
                        return;
                    }
                }
                manager.logError("billing connection error, code:" + billingResult.a);
                return;
            }
            default:
                // Query mode. The callback receives ERROR on a failed connection or a null client.
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.a == 0) {
                    manager.getClass();
                    Intrinsics.checkNotNullParameter(resultCallback, "onStartBillingResult");
                    e6.b_2 billingClient = manager.billingClient;
                    Unit unitResult;
                    if (billingClient != null) {
                        ProductDetailsListener detailsListener = new ProductDetailsListener(1, manager, resultCallback);
                        e6.g_2 result;
                        ArrayList list;
                        // Each early failure hands the result and an empty list to
                        // detailsListener, so that listener is the single place that reports back.
                        if (!billingClient.a()) {
                            a0_2 logger = billingClient.f;
                            result = u_2.j;
                            logger.t(k0_2.f0(2, 7, result));
                            list = new ArrayList<>();
                            detailsListener.a(result, list);
                        } else if (!billingClient.p) {
                            zzb.zzk("BillingClient", "Querying product details is not supported.");
                            a0_2 logger = billingClient.f;
                            result = u_2.o;
                            logger.t(k0_2.f0(20, 7, result));
                            list = new ArrayList<>();
                            detailsListener.a(result, list);
                        } else if (billingClient.g(new r_2(billingClient, manager.queryParams, detailsListener, 3), 30000L,
                                new androidx.appcompat.widget.j_2(billingClient, detailsListener, 15), billingClient.c()) == null) {
                            result = billingClient.e();
                            billingClient.f.t(k0_2.f0(25, 7, result));
                            list = new ArrayList<>();
                            detailsListener.a(result, list);
                        }
                        unitResult = Unit.INSTANCE;
                    } else {
                        unitResult = null;
                    }
                    if (unitResult == null) {
                        resultCallback.invoke(new DataResult(ApiResult.ERROR, null));
                        manager.logError("billing client is null - queryProducts");
                    }
                } else {
                    resultCallback.invoke(new DataResult(ApiResult.ERROR, null));
                    manager.logError("billing connection error, code:" + billingResult.a);
                }
                return;
        }
    }
}
