/*
 * Suspension frame for the static ChallengeRepository.generateAndSaveWeek, which takes the
 * repository first. Its fields hold the count label, a string index, a repository, a
 * ChallengePlanEnum, a Function1 taskSnapshot, two ints and the last resumed value across
 * suspensions; invokeSuspend re-enters the method with this frame.
 */
package app.challenge;

import com.oblevia.govegan.data.model.ChallengePlanEnum;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class PlanSaveContinuation extends ContinuationImpl {
    /**
     * The label; its top bit is set on each resume.
     */
    public int count;
    public String index;
    public ChallengeRepository repository;
    public Object resultState;
    public ChallengePlanEnum state;
    public Function1 taskSnapshot;
    public int weekIndex;
    public int dayIndex;
    public final ChallengeRepository outer;

    public PlanSaveContinuation(ChallengeRepository repository, Continuation continuation) {
        super(continuation);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultState = obj;
        // flag the label so the suspended call resumes instead of starting over
        this.count |= Integer.MIN_VALUE;
        return ChallengeRepository.generateAndSaveWeek(this.outer, null, 0, null, null, null, this);
    }
}
