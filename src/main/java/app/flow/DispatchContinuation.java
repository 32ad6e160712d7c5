package app.flow;

import coil.intercept.Interceptor;
import coil.intercept.RealInterceptorChain;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable state for RealInterceptorChain.proceed. It keeps the pending Interceptor and the resumed result between
 * suspensions.
 */
public final class DispatchContinuation extends ContinuationImpl {
    public Interceptor next;
    public int stateBits;
    public RealInterceptorChain step;
    public Object result;
    public final RealInterceptorChain owner;

    public DispatchContinuation(RealInterceptorChain owner, Continuation completion) {
        super(completion);
        this.owner=owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result=result;
        // marks the call as resumed so the owner continues from the saved state
        this.stateBits |= Integer.MIN_VALUE;
        // The null argument is unused on resume, because the saved state is read instead.
        return this.owner.proceed(null, this);
    }
}
