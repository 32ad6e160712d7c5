package app.challenge;

import com.oblevia.govegan.data.model.ChallengePlanEnum;

import ib.Continuation;

import kb.ContinuationImpl;

import qb.c_2;

/**
 * Resume state for generateAndSaveWeek. count is the label, not a tally; the other fields carry
 * the plan, indexes and snapshot across suspension.
 */
public final class PlanSaveContinuation extends ContinuationImpl {
    public int count;
    public String index;
    public ChallengeRepository repository;
    public Object resultState;
    public ChallengePlanEnum state;
    public c_2 taskSnapshot;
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
