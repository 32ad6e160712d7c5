/*
 * Continuation that resumes hasActiveSubscription: invokeSuspend keeps the resumed value in
 * result, sets the top bit of label with an OR that leaves the lower bits intact, and calls
 * hasActiveSubscription again with null and itself.
 */
package app.billing;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ConnectBillingContinuation extends ContinuationImpl {
    public Function1 callback;
    public Object result;
    public int label;
    public final BillingManager viewModel;

    public ConnectBillingContinuation(BillingManager viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.hasActiveSubscription(null, this);
    }
}
