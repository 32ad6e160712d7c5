/*
 * Suspension frame for ChallengeRepository.generatePlan: it holds the label, the last resumed
 * value and a Function1 snapshot across suspensions, and invokeSuspend calls generatePlan on outer
 * again with this frame as the continuation.
 */
package app.challenge;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class ChallengeLoadContinuation extends ContinuationImpl {
    /**
     * Goes negative once invokeSuspend sets the top bit.
     */
    public int label;
    public final ChallengeRepository outer;
    public Object result;
    public Function1 snapshot;

    public ChallengeLoadContinuation(ChallengeRepository repository, Continuation continuation) {
        super(continuation);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the label so the suspended call resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        return this.outer.generatePlan(null, null, null, null, this);
    }
}
