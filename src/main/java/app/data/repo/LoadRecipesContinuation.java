/*
 * Carries the resume state of Companion.activatePremiumIfEligible: source, callback, key and the
 * last result outlive each suspension, and invokeSuspend passes the result back into that method.
 */
package app.data.repo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class LoadRecipesContinuation extends ContinuationImpl {
    public DietPlanRepository source;
    public Function1 callback;
    public String key;
    public Object value;
    public int label;
    public final DietPlanRepository repository;

    public LoadRecipesContinuation(DietPlanRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The top bit of label tells activatePremiumIfEligible this is a resume.
        label |= 0x80000000;
        return DietPlanRepository.Companion.activatePremiumIfEligible(repository, null, null, this);
    }
}
