/*
 * Resume state for Companion.hasWeekPlan: the last result and the label are kept, and each resume
 * hands this object back to hasWeekPlan.
 */
package app.data.repo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DietPlanRepository repository;

    public LoadStateContinuation(DietPlanRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Top bit of label marks the call as a resume of this frame.
        label |= 0x80000000;
        return DietPlanRepository.Companion.hasWeekPlan(repository, null, this);
    }
}
