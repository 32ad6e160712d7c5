/*
 * Resume state for Companion.getCurrentWeekNumber: just the last result and the label are kept,
 * and each resume calls it again with this object.
 */
package app.data.repo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DietPlanRepository repository;

    public LoadCountContinuation(DietPlanRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Top bit of label marks the call as a resume of this frame.
        label |= 0x80000000;
        return DietPlanRepository.Companion.getCurrentWeekNumber(repository, null, this);
    }
}
