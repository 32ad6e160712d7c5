package app.billing;

import bc.y_2;

import c0.d1_2;

import eb.m_2;

/**
 * Connects with mode 1, so a successful setup goes straight on to querying product details with
 * manager.queryParams.
 */
public final class ReconnectBillingCoroutine extends kb.h_2 implements qb.e_2 {
    public final BillingManager viewModel;
    public final qb.c_2 callback;

    public ReconnectBillingCoroutine(BillingManager viewModel,
                                     qb.c_2 callback, ib.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final ib.d_2 create(Object obj, ib.d_2 continuation) {
        return new ReconnectBillingCoroutine(this.viewModel, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReconnectBillingCoroutine) create((y_2) obj, (ib.d_2) obj2)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        jb.a_2 coroutineSuspended = jb.a_2.COROUTINE_SUSPENDED;
        d1_2.r2(result);

        BillingManager manager = this.viewModel;
        e6.b_2 billingClient = manager.billingClient;
        m_2 resultPair;
        if (billingClient != null) {
            billingClient.b(new BillingSetupCallback(manager, callback, 1));
            resultPair = m_2.a;
        } else {
            resultPair = null;
        }
        // A null return tells the caller that billingClient was null and no query was attempted.
        return resultPair;
    }
}
