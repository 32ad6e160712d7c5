/*
 * Continuation that resumes startBillingConnection: invokeSuspend stores the value it is resumed
 * with, sets the top bit of label, and re-enters startBillingConnection with null and itself. Only
 * viewModel2, set by the constructor, is read here; viewModel and callback are not assigned in
 * this class.
 */
package app.billing;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ProductDetailsContinuation extends ContinuationImpl {
    public BillingManager viewModel;
    public Function1 callback;
    public Object result;
    public int label;
    public final BillingManager viewModel2;

    public ProductDetailsContinuation(BillingManager viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel2 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel2.startBillingConnection(null, this);
    }
}
