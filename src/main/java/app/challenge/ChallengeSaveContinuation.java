/*
 * Suspension frame for the static ChallengeRepository.activatePremium, which takes the repository
 * as its first argument. The fields hold the label, a repository, a uid string, a Function1
 * snapshot and the last resumed value while the call is suspended.
 */
package app.challenge;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class ChallengeSaveContinuation extends ContinuationImpl {
    public int label;
    public ChallengeRepository repository;
    public Function1 snapshot;
    public final ChallengeRepository outer;
    public Object result;
    public String uid;

    public ChallengeSaveContinuation(ChallengeRepository repository, Continuation continuation) {
        super(continuation);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the label so the suspended call resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        // outer is passed as the receiver, not the repository field.
        return ChallengeRepository.activatePremium(this.outer, null, null, this);
    }
}
