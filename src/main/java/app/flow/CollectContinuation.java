/*
 * Keeps the state of DataLoader.collect across suspensions. When it resumes, it stores the result,
 * sets the sign bit of stateBits and calls collect again with itself, so collect can pick up where
 * it stopped.
 */
package app.flow;

import app.core.Holder;
import app.core.Sink;
import app.request.Cursor2;
import app.request.LoaderContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Cursor2 sink;
    public int index;
    public Object current;
    public Holder session;
    /**
     * Set by invokeSuspend to the value this coroutine was resumed with, before collect is called
     * again.
     */
    public Object result;
    public Sink bundle;
    public LoaderContext pending;
    public DataLoader machine;
    public int stateBits;
    public final DataLoader owner;

    public CollectContinuation(DataLoader owner, Continuation completion) {
        super(completion);
        this.owner=owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result=result;
        // marks the call as resumed so the owner continues from the saved state
        this.stateBits |= Integer.MIN_VALUE;
        // The other arguments are null, so the resumed call has only the fields held here to work
        // from.
        return this.owner.collect(null, null, null, null, null, this);
    }
}
