/*
 * Coroutine continuation bound to a RecipeViewModel: resuming it stores the resumed value, sets
 * the top bit of label, calls trackRecipeView(null) on the owner and completes with Unit.
 */
package app.recipe;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ProfileContinuation extends ContinuationImpl {
    public RecipeViewModel service;
    public Object result;
    public int label;
    public final RecipeViewModel owner;

    public ProfileContinuation(RecipeViewModel service, Continuation completion) {
        super(completion);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        this.owner.trackRecipeView(null);
        return kotlin.Unit.INSTANCE;
    }
}
