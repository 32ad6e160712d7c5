/*
 * Keeps the state of DataLoader.run across suspensions, alongside CollectContinuation but with a
 * Segment source as well. Each resumption saves the result, sets the sign bit of stateBits and
 * calls run again. Because run is static, the owning loader is passed in as its first argument.
 */
package app.flow;

import app.core.Holder;
import app.core.Sink;
import app.request.Cursor2;
import app.request.LoaderContext;
import app.source.Segment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunContinuation extends ContinuationImpl {
    public int index;
    public LoaderContext pending;
    public Sink bundle;
    public Holder session;
    public DataLoader machine;
    public Object current;
    public Segment source;
    public Cursor2 sink;
    public int stateBits;
    public Object result;
    public final DataLoader owner;

    public RunContinuation(DataLoader owner, Continuation completion) {
        super(completion);
        this.owner=owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result=result;
        // marks the call as resumed so the owner continues from the saved state
        this.stateBits |= Integer.MIN_VALUE;
        // The owner comes first and this continuation last; the arguments in between are null, so
        // the call depends on the fields saved here.
        return DataLoader.run(this.owner, null, null, null, null, null, null, this);
    }
}
