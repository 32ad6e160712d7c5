/*
 * Carries the resume state of Companion.saveWeekPlan for one repository: source, key, callback,
 * index and the last result are kept across each suspension, and invokeSuspend feeds the result
 * back into saveWeekPlan.
 */
package app.data.repo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class KeyedLoadContinuation extends ContinuationImpl {
    public DietPlanRepository source;
    public String key;
    public Function1 callback;
    public int index;
    public Object value;
    public int label;
    public final DietPlanRepository repository;

    public KeyedLoadContinuation(DietPlanRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The top bit of label flags the call as a resume, so saveWeekPlan continues from the
        // stored label.
        label |= 0x80000000;
        return DietPlanRepository.Companion.saveWeekPlan(repository, null, 0, null, null, this);
    }
}
