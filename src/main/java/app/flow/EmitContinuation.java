package app.flow;

import coil.intercept.EngineInterceptor;
import coil.intercept.RealInterceptorChain;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable state for EngineInterceptor.intercept. The flag 0x80000000 is the same sign bit as
 * Integer.MIN_VALUE.
 */
public final class EmitContinuation extends ContinuationImpl {
    public int stateBits;
    public RealInterceptorChain step;
    public EngineInterceptor machine;
    public Object result;
    public final EngineInterceptor owner;

    public EmitContinuation(EngineInterceptor owner, Continuation completion) {
        super(completion);
        this.owner=owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result=result;
        // marks the call as resumed so the owner continues from the saved state
        this.stateBits |= 0x80000000;
        // The null argument is unused on resume, because the saved state is read instead.
        return this.owner.intercept(null, this);
    }
}
