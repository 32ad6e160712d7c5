/*
 * Suspension frame for ChallengeRepository.getExternalReadings: it holds the label, an ArrayList
 * and the last resumed value across suspensions, and invokeSuspend re-enters getExternalReadings
 * on outer with this frame as the continuation.
 */
package app.challenge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;


public final class ItemsContinuation extends ContinuationImpl {
    /**
     * The int label; invokeSuspend sets its top bit before re-entering.
     */
    public int result;
    public ArrayList state;
    public final ChallengeRepository outer;
    public Object resultState;

    public ItemsContinuation(ChallengeRepository repository, Continuation continuation) {
        super(continuation);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultState = obj;
        // flag the label so the suspended call resumes instead of starting over
        this.result |= Integer.MIN_VALUE;
        return this.outer.getExternalReadings(null, this);
    }
}
