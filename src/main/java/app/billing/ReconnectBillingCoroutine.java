/*
 * Coroutine body that reconnects the billing client before a product query: it calls
 * startConnection on the manager's BillingClient with a mode 1 BillingSetupCallback, so a
 * successful connection goes on to queryProductDetailsAsync. It returns Unit, or null without any
 * call when the manager has no client.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;



public final class ReconnectBillingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager viewModel;
    public final Function1 callback;

    public ReconnectBillingCoroutine(BillingManager viewModel,
                                     Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same manager and callback for each start, bound to the
        // given continuation.
        return new ReconnectBillingCoroutine(this.viewModel, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReconnectBillingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        BillingManager manager = this.viewModel;
        BillingClient billingClient = manager.billingClient;
        Unit resultPair;
        if (billingClient != null) {
            // Mode 1 sends the connection result to the product query branch, where failures reach
            // the callback as ERROR.
            billingClient.startConnection(new BillingSetupCallback(manager, callback, 1));
            resultPair = Unit.INSTANCE;
        } else {
            resultPair = null;
        }
        return resultPair;
    }
}
