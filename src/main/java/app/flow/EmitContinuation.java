package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable state for DataLoader.emit. The flag 0x80000000 is the same sign bit as
 * Integer.MIN_VALUE.
 */
public final class EmitContinuation extends ContinuationImpl {
    public int stateBits;
    public Pipeline step;
    public DataLoader machine;
    public Object result;
    public final DataLoader owner;

    public EmitContinuation(DataLoader owner, Continuation completion) {
        super(completion);
        this.owner=owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result=result;
        // marks the call as resumed so the owner continues from the saved state
        this.stateBits |= 0x80000000;
        // The null argument is unused on resume, because the saved state is read instead.
        return this.owner.emit(null, this);
    }
}
