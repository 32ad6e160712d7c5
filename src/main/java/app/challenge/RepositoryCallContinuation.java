/*
 * Suspension frame for the static ChallengeRepository.isChallengeSaved: it holds the label and the
 * last resumed value, and invokeSuspend re-enters that method with outer as the repository and
 * this frame as the continuation.
 */
package app.challenge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class RepositoryCallContinuation extends ContinuationImpl {
    public int label;
    public final ChallengeRepository outer;
    public Object result;

    public RepositoryCallContinuation(ChallengeRepository repository, Continuation continuation) {
        super(continuation);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the label so the suspended call resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        return ChallengeRepository.isChallengeSaved(this.outer, null, null, this);
    }
}
