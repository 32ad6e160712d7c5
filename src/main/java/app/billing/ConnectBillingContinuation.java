package app.billing;

/**
 * Continuation state for a suspended hasActiveSubscription call. It keeps the last result and
 * label between resumes.
 */
public final class ConnectBillingContinuation extends kb.c_2 {
    public qb.c_2 callback;
    public Object result;
    public int label;
    public final BillingManager viewModel;

    public ConnectBillingContinuation(BillingManager viewModel, ib.d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed, so hasActiveSubscription continues from
        // the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.hasActiveSubscription(null, this);
    }
}
