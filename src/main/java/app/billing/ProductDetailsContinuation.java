package app.billing;

/**
 * Continuation state for a suspended startBillingConnection call. It keeps the last result and
 * label between resumes.
 */
public final class ProductDetailsContinuation extends kb.c_2 {
    public BillingManager viewModel;
    public qb.c_2 callback;
    public Object result;
    public int label;
    public final BillingManager viewModel2;

    public ProductDetailsContinuation(BillingManager viewModel, ib.d_2 continuation) {
        super(continuation);
        this.viewModel2 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed, so startBillingConnection continues
        // from the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel2.startBillingConnection(null, this);
    }
}
