package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable state for Pipeline.dispatch. It keeps the pending Step and the resumed result between
 * suspensions.
 */
public final class DispatchContinuation extends ContinuationImpl {
    public Step next;
    public int stateBits;
    public Pipeline step;
    public Object result;
    public final Pipeline owner;

    public DispatchContinuation(Pipeline owner, Continuation completion) {
        super(completion);
        this.owner=owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result=result;
        // marks the call as resumed so the owner continues from the saved state
        this.stateBits |= Integer.MIN_VALUE;
        // The null argument is unused on resume, because the saved state is read instead.
        return this.owner.dispatch(null, this);
    }
}
