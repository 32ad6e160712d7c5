/*
 * Holds what a suspended generatePlan call on DietPlanRepository keeps between steps: callback,
 * the last result and the resume label, with the repository fixed so each resume re-enters the
 * same instance.
 */
package app.data.repo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ApplyFilterContinuation extends ContinuationImpl {
    public Function1 callback;
    public Object value;
    public int label;
    public final DietPlanRepository repository;

    public ApplyFilterContinuation(DietPlanRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Setting the top bit of label marks the next generatePlan call as a resume of this frame.
        label |= 0x80000000;
        return repository.generatePlan(null, null, null, this);
    }
}
