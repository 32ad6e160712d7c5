/*
 * Starts a purchase for one product with the offer token of its first offer and reports the launch
 * result to a Function1 as a DataResult. invokeSuspend builds product params from the details,
 * checks them, fills flow params, then runs the billing client's checks: connection state, a(),
 * subscription support, extra-param support and product-details support. When these pass it builds
 * a Bundle of buy-intent extras, runs a q_2 or r_2 task through billingClient.g, waits up to 5000
 * ms for the response Bundle and starts ProxyBillingActivity with its BUY_INTENT. The path taken
 * leaves one e6.g_2 in billingResult, and its field a picks SUCCESS, CANCELLED or ERROR for the
 * callback.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.a0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzak;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhy;
import com.google.android.gms.internal.play_billing.zzx;

import e6.q_2;
import e6.r_2;
import e6.u_2;
import e6.v_2;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.dialog.ApiResult;
import app.dialog.DataResult;

import sa.k0_2;

public final class LaunchBillingFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read for its offers in h and, through the e6.e_2 params, for c as product id, d as product
     * type, b's packageName, and f and g as sku-details token and serialized doc id.
     */
    public final e6.l_2 productDetails;
    public final BillingManager viewModel;
    public final Activity activity;
    /**
     * Receives one DataResult per run unless the offer check fails or an exception escapes.
     */
    public final Function1 callback;

    public LaunchBillingFlowCoroutine(e6.l_2 productDetails, BillingManager viewModel,
                                      Activity activity, Function1 callback,
                                      Continuation continuation) {
        super(2, continuation);
        this.productDetails = productDetails;
        this.viewModel = viewModel;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the new continuation, sharing details,
        // manager, activity and callback.
        return new LaunchBillingFlowCoroutine(this.productDetails, this.viewModel, this.activity, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchBillingFlowCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed value before anything is built.
        ResultKt.throwOnFailure(result);
        // Only the first offer is used. A null list or a null first entry skips the whole flow and
        // returns null with no callback; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        List offerDetailsList = this.productDetails.h;
        if (offerDetailsList != null) {
            e6.k_2 offerDetails = (e6.k_2) offerDetailsList.get(0);
            if (offerDetails != null) {
                e6.l_2 details = this.productDetails;
                BillingManager manager = this.viewModel;
                Activity currentActivity = this.activity;
                Function1 resultCallback = this.callback;
                // The builder's b holds the product details and c the offer token; both go to
                // zzx.zzc with their required messages before the builder is wrapped in an e6.e_2.
                a0_2 paramsBuilder = new a0_2(21, null);
                paramsBuilder.b = details;
                if (details.a() != null) {
                    details.a().getClass();
                    paramsBuilder.c = details.a().a;
                }

                // This assignment replaces any token taken from details.a() above, so c always
                // ends up as the first offer's field a.
                paramsBuilder.c = offerDetails.a;

                zzx.zzc((e6.l_2) paramsBuilder.b, "ProductDetails is required for constructing ProductDetailsParams.");
                zzx.zzc((String) paramsBuilder.c, "offerToken is required for constructing ProductDetailsParams.");
                // The built list is copied into an ArrayList, which the checks below and zzaf.zzj
                // read instead of the list from f6.a_2.V.
                List asList = f6.a_2.V(new e6.e_2(paramsBuilder));
                ArrayList copy = new ArrayList<>(asList);
                boolean hasProducts = !copy.isEmpty();
                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                e6.e_2 firstProductParams = (e6.e_2) copy.get(0);
                // Rejects null entries and, from index 1 on, any entry whose type d differs from
                // the first's unless it is play_pass_subs; for example a first d of subs and a
                // second of inapp throws.
                for (int i = 0; i < copy.size(); i++) {
                    e6.e_2 productParams = (e6.e_2) copy.get(i);
                    if (productParams == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    if (i != 0) {
                        e6.l_2 otherDetails = productParams.a;
                        if (!otherDetails.d.equals(firstProductParams.a.d) && !otherDetails.d.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                }
                String packageName = firstProductParams.a.b.optString("packageName");
                // Each entry must match the first's packageName unless either one is
                // play_pass_subs; the first entry compared with itself always passes.
                for (e6.e_2 productParams : (ArrayList<e6.e_2>) copy) {
                    if (!firstProductParams.a.d.equals("play_pass_subs")
                            && !productParams.a.d.equals("play_pass_subs")
                            && !packageName.equals(productParams.a.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }
                e6.f_2 flowParams = new e6.f_2();
                // hasProducts is already true here, so a is true whenever the first entry has a
                // non-empty packageName; it later counts as an extra parameter, so with
                // packageName set and billingClient.k false the launch fails with u_2.f and event
                // 18.
                flowParams.a = hasProducts && !((e6.e_2) copy.get(0)).a.b.optString("packageName").isEmpty();
                flowParams.b = null;
                flowParams.c = null;
                // TextUtils.isEmpty(null) is true, so both flags are false here and the
                // mutual-exclusion check never throws.
                boolean hasOldSkuInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (hasOldSkuInfo && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }

                // All of updateParams starts zero or null; below, b and a become prorationMode, c
                // the oldSkuPurchaseToken and d the originalExternalTransactionId, so none of
                // those keys is written in this flow.
                d.k_2 updateParams = new d.k_2(0);
                updateParams.c = null;
                updateParams.a = 0;
                updateParams.b = 0;
                updateParams.d = null;
                flowParams.d = updateParams;
                // f is an empty list, so the copy made from it later is empty and the Bundle is
                // filled from the product params held in e.
                flowParams.f = new ArrayList<>();
                flowParams.g = false;
                flowParams.e = zzaf.zzj(copy);

                e6.b_2 billingClient = manager.billingClient;
                Unit unit = Unit.INSTANCE;
                Unit outcome;
                if (billingClient != null) {
                    e6.g_2 billingResult;
                    launch:
                    {
                        // If the client's d field or the a of its c, cast to v_2, is null, the
                        // else branch sets u_2.q and hands event 12 to f.t but, unlike the other
                        // failures, does not pass the result to billingClient.d.
                        if (billingClient.d != null && ((v_2) billingClient.d.c).a != null) {
                            // When a() is false the result is u_2.j; event 2 goes to f.t and the
                            // result to d.
                            if (!billingClient.a()) {
                                a0_2 logger = billingClient.f;
                                billingResult = u_2.j;
                                logger.t(k0_2.f0(2, 2, billingResult));
                                billingClient.d(billingResult);
                                outcome = null;
                            } else {
                                ArrayList skuDetailsList = new ArrayList<>();
                                skuDetailsList.addAll(flowParams.f);
                                List productParamsList = flowParams.e;
                                androidx.activity.b_2.z(zzak.zza(skuDetailsList, null));
                                // productId and productType used for the request come from this
                                // entry's details c and d.
                                e6.e_2 firstParams = (e6.e_2) zzak.zza(productParamsList, null);
                                e6.l_2 firstDetails = firstParams.a;
                                String productId = firstDetails.c;
                                String productType = firstDetails.d;
                                unsupported:
                                {
                                    a0_2 logger;
                                    zzhy event;
                                    // A subs product needs billingClient.i; without it the result
                                    // is u_2.l with event 9, handed to f.t and d after this block.
                                    if (productType.equals("subs") && !billingClient.i) {
                                        zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                                        logger = billingClient.f;
                                        billingResult = u_2.l;
                                        event = k0_2.f0(9, 2, billingResult);
                                    } else {
                                        d.k_2 extraParams = flowParams.d;
                                        // With the values set above, only flowParams.a can make
                                        // this true.
                                        boolean hasExtraParams = flowParams.b != null
                                                || flowParams.c != null
                                                || (String) extraParams.d != null
                                                || extraParams.a != 0
                                                || extraParams.b != 0
                                                || flowParams.a
                                                || flowParams.g;
                                        int eventCode;
                                        if (hasExtraParams && !billingClient.k) {
                                            zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                                            logger = billingClient.f;
                                            billingResult = u_2.f;
                                            eventCode = 18;
                                        } else if (skuDetailsList.size() > 1 && !billingClient.o) {
                                            zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                                            logger = billingClient.f;
                                            billingResult = u_2.m;
                                            eventCode = 19;
                                        } else {
                                            // Product params require billingClient.p unless the
                                            // list is empty; otherwise control falls to the u_2.o,
                                            // event 20 failure after this block.
                                            if (productParamsList.isEmpty() || billingClient.p) {
                                                Future future;
                                                int failureEventCode;
                                                // With k the request carries the full extras Bundle
                                                // through q_2 and a failed response uses event 78;
                                                // without it an r_2 task gets only product id and
                                                // type and uses event 80.
                                                if (billingClient.k) {
                                                    boolean enablePendingPurchases = billingClient.l;
                                                    boolean enableAlternativeBilling = billingClient.s;
                                                    String libraryVersion = billingClient.b;
                                                    Bundle bundle = new Bundle();

                                                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                                                    d.k_2 prorationParams = flowParams.d;
                                                    int prorationMode = prorationParams.b;
                                                    // The proration mode in b wins over the replacement
                                                    // mode in a; for example b 0 and a 3 writes 3, and
                                                    // both zero writes nothing.
                                                    if (prorationMode != 0) {
                                                        bundle.putInt("prorationMode", prorationMode);
                                                    } else {
                                                        int replacementMode = prorationParams.a;
                                                        if (replacementMode != 0) {
                                                            bundle.putInt("prorationMode", replacementMode);
                                                        }
                                                    }
                                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                                        bundle.putString("accountId", flowParams.b);
                                                    }
                                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                                        bundle.putString("obfuscatedProfileId", flowParams.c);
                                                    }
                                                    if (flowParams.g) {
                                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                    }
                                                    // TextUtils.isEmpty(null) is true, so this and the
                                                    // other checks on a literal null never add their
                                                    // keys.
                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundle.putStringArrayList("skusToReplace",
                                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                                    }
                                                    if (!TextUtils.isEmpty((String) flowParams.d.c)) {
                                                        bundle.putString("oldSkuPurchaseToken", (String) flowParams.d.c);
                                                    }
                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundle.putString("oldSkuPurchaseId", null);
                                                    }
                                                    if (!TextUtils.isEmpty((String) flowParams.d.d)) {
                                                        bundle.putString("originalExternalTransactionId", (String) flowParams.d.d);
                                                    }
                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundle.putString("paymentsPurchaseParams", null);
                                                    }
                                                    if (enablePendingPurchases) {
                                                        bundle.putBoolean("enablePendingPurchases", true);
                                                    }
                                                    if (enableAlternativeBilling) {
                                                        bundle.putBoolean("enableAlternativeBilling", true);
                                                    }

                                                    // skuDetailsList is empty in this flow, so the
                                                    // product-params branch below builds the extras.
                                                    if (!skuDetailsList.isEmpty()) {
                                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                        new ArrayList<>();
                                                        new ArrayList<>();
                                                        new ArrayList<>();
                                                        new ArrayList<>();
                                                        Iterator iterator = skuDetailsList.iterator();
                                                        if (iterator.hasNext()) {
                                                            androidx.activity.b_2.z(iterator.next());
                                                            throw null;
                                                        }

                                                        if (!skuDetailsTokens.isEmpty()) {
                                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                        }
                                                        if (skuDetailsList.size() > 1) {
                                                            ArrayList<String> additionalSkuList = new ArrayList<>(skuDetailsList.size() - 1);
                                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                            if (1 < skuDetailsList.size()) {
                                                                androidx.activity.b_2.z(skuDetailsList.get(1));
                                                                throw null;
                                                            }
                                                            bundle.putStringArrayList("additionalSkus", additionalSkuList);
                                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                        }
                                                    } else {
                                                        ArrayList<String> additionalSkuList = new ArrayList<>(productParamsList.size() - 1);
                                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                        ArrayList<String> offerTokens = new ArrayList<>();
                                                        ArrayList<String> serializedDocIds = new ArrayList<>();

                                                        // Every entry adds its offer token b; non-empty f
                                                        // and g add a sku-details token and a serialized doc
                                                        // id, and entries after the first add their c and d
                                                        // to additionalSkus and additionalSkuTypes. With two
                                                        // entries, for example, the offer list holds two
                                                        // tokens and additionalSkus one id.
                                                        for (int index = 0; index < productParamsList.size(); index++) {
                                                            e6.e_2 params = (e6.e_2) productParamsList.get(index);
                                                            e6.l_2 paramsDetails = params.a;
                                                            if (!paramsDetails.f.isEmpty()) {
                                                                skuDetailsTokens.add(paramsDetails.f);
                                                            }
                                                            offerTokens.add(params.b);
                                                            if (!TextUtils.isEmpty(paramsDetails.g)) {
                                                                serializedDocIds.add(paramsDetails.g);
                                                            }
                                                            if (index > 0) {
                                                                additionalSkuList.add(((e6.e_2) productParamsList.get(index)).a.c);
                                                                additionalSkuTypes.add(((e6.e_2) productParamsList.get(index)).a.d);
                                                            }
                                                        }

                                                        // Written unconditionally in this branch, so the
                                                        // billingClient.m check that follows applies
                                                        // whenever the product-params branch ran.
                                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                        if (!skuDetailsTokens.isEmpty()) {
                                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                        }
                                                        if (!serializedDocIds.isEmpty()) {
                                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                        }
                                                        if (!additionalSkuList.isEmpty()) {
                                                            bundle.putStringArrayList("additionalSkus", additionalSkuList);
                                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                        }
                                                    }

                                                    // Without billingClient.m the result is u_2.n with
                                                    // event 21, handed to f.t and d here; break
                                                    // unsupported then leaves the block, so the shared
                                                    // handling after it does not run a second time.
                                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                                        a0_2 tokenLogger = billingClient.f;
                                                        billingResult = u_2.n;
                                                        tokenLogger.t(k0_2.f0(21, 2, billingResult));
                                                        billingClient.d(billingResult);
                                                        break unsupported;
                                                    }
                                                    boolean hasPackageName;
                                                    // hasPackageName feeds the API version choice below.
                                                    if (!TextUtils.isEmpty(firstParams.a.b.optString("packageName"))) {
                                                        bundle.putString("skuPackageName", firstParams.a.b.optString("packageName"));
                                                        hasPackageName = true;
                                                    } else {
                                                        hasPackageName = false;
                                                    }
                                                    outcome = null;

                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundle.putString("accountName", null);
                                                    }

                                                    // A PROXY_PACKAGE extra on the activity's intent is
                                                    // copied along with its installed versionName, or
                                                    // the text package not found when the package
                                                    // manager from billingClient.e has no such package;
                                                    // a null intent only writes a warning.
                                                    Intent intent = currentActivity.getIntent();
                                                    if (intent == null) {
                                                        zzb.zzk("BillingClient", "Activity's intent is null.");
                                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                        String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                                        bundle.putString("proxyPackage", proxyPackage);
                                                        try {
                                                            bundle.putString("proxyPackageVersion", billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                        } catch (PackageManager.NameNotFoundException unused) {
                                                            bundle.putString("proxyPackageVersion", "package not found");
                                                        }
                                                    }

                                                    // API version of the buy intent request
                                                    int apiVersion = billingClient.p && !productParamsList.isEmpty() ? 17
                                                            : billingClient.n && hasPackageName ? 15
                                                            : billingClient.l ? 9 : 6;
                                                    // The version is 17 when p holds and there are
                                                    // product params, else 15 when n holds and a
                                                    // packageName was written, else 9 with l, else 6.
                                                    // The q_2 task with it, the product id and type,
                                                    // flow params and Bundle goes to billingClient.g
                                                    // with 5000L and billingClient.c, and the returned
                                                    // Future is awaited below.
                                                    future = billingClient.g(new q_2(billingClient, apiVersion, productId, productType, flowParams, bundle), 5000L, null, billingClient.c);
                                                    failureEventCode = 78;
                                                } else {
                                                    outcome = null;
                                                    future = billingClient.g(new r_2(billingClient, productId, productType, 1), 5000L, null, billingClient.c);
                                                    failureEventCode = 80;
                                                }
                                                done:
                                                {
                                                    started:
                                                    {
                                                        a0_2 errorLogger;
                                                        int errorEventCode;
                                                        try {
                                                            // A null Future gives u_2.j with event 25, and break
                                                            // done skips the success result.
                                                            if (future == null) {
                                                                a0_2 futureLogger = billingClient.f;
                                                                billingResult = u_2.j;
                                                                futureLogger.t(k0_2.f0(25, 2, billingResult));
                                                                billingClient.d(billingResult);
                                                                break done;
                                                            }
                                                            // Blocks up to 5000 ms for the response Bundle; a
                                                            // timeout or cancellation is caught below.
                                                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                            int responseCode = zzb.zzb(response, "BillingClient");
                                                            String debugMessage = zzb.zzg(response, "BillingClient");
                                                            // A nonzero code becomes the result via u_2.a with
                                                            // the debug message; event 23 is used when a Bundle
                                                            // came back, else this path's 78 or 80, and break
                                                            // launch skips the success value.
                                                            if (responseCode != 0) {
                                                                zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                                billingResult = u_2.a(responseCode, debugMessage);
                                                                billingClient.f.t(k0_2.f0(response != null ? 23 : failureEventCode, 2, billingResult));
                                                                billingClient.d(billingResult);
                                                                break launch;
                                                            }
                                                            // On code 0 the BUY_INTENT PendingIntent from the
                                                            // response is handed to ProxyBillingActivity, and
                                                            // break started moves on to set u_2.i as the result.
                                                            Intent buyIntent = new Intent(currentActivity, ProxyBillingActivity.class);
                                                            buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                            currentActivity.startActivity(buyIntent);
                                                            break started;
                                                        } catch (TimeoutException | CancellationException e) {
                                                            zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                                            errorLogger = billingClient.f;
                                                            billingResult = u_2.k;
                                                            errorEventCode = 4;
                                                        } catch (Exception e) {
                                                            zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                                            errorLogger = billingClient.f;
                                                            billingResult = u_2.j;
                                                            errorEventCode = 5;
                                                        }
                                                        errorLogger.t(k0_2.f0(errorEventCode, 2, billingResult));
                                                        billingClient.d(billingResult);
                                                        break done;
                                                    }
                                                    // Reached only after the activity was started;
                                                    // startActivity does not wait for the purchase, so
                                                    // this result describes the launch only.
                                                    billingResult = u_2.i;
                                                }
                                                break launch;
                                            }
                                            // Reached when there are product params and
                                            // billingClient.p is false.
                                            zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                            logger = billingClient.f;
                                            billingResult = u_2.o;
                                            eventCode = 20;
                                        }
                                        // The unsupported-feature branches above share this step:
                                        // their event code and result are handed to f.t, then the
                                        // result to d.
                                        event = k0_2.f0(eventCode, 2, billingResult);
                                    }
                                    logger.t(event);
                                    billingClient.d(billingResult);
                                }
                                outcome = null;
                            }
                        } else {
                            outcome = null;
                            a0_2 logger = billingClient.f;
                            billingResult = u_2.q;
                            logger.t(k0_2.f0(12, 2, billingResult));
                        }
                    }
                    // The field a of the final result picks the status: 0 gives SUCCESS, 1
                    // CANCELLED, anything else ERROR plus a log line with the code; each carries
                    // Unit as data.
                    if (billingResult != null) {
                        int responseCode = billingResult.a;
                        if (responseCode != 0) {
                            if (responseCode != 1) {
                                resultCallback.invoke(new DataResult(ApiResult.ERROR, unit));
                                manager.logError("billing flow error. Code: " + billingResult.a);
                            } else {
                                resultCallback.invoke(new DataResult(ApiResult.CANCELLED, unit));
                            }
                        } else {
                            resultCallback.invoke(new DataResult(ApiResult.SUCCESS, unit));
                        }
                        // Setting outcome keeps the fallback below from sending a second callback.
                        outcome = unit;
                    }
                } else {
                    outcome = null;
                }
                // Reached with outcome null when the manager has no billing client or
                // billingResult is null; the callback gets ERROR and the client-null message is
                // logged.
                if (outcome == null) {
                    resultCallback.invoke(new DataResult(ApiResult.ERROR, unit));
                    manager.logError("billing client is null - launchBillingFlow");
                }
                // Unit is returned once an offer existed, whatever the callback was told; the null
                // below means the offer check failed.
                return unit;
            }
        }
        return null;
    }
}
