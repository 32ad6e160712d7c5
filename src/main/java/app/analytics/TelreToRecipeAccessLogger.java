/*
 * Sends one analytics event when a recipe is accessed. It reports the user id and the recipe's
 * name, key and meal time. invoke copies the lambda through create, and invokeSuspend logs it in
 * one step.
 */
package app.analytics;

import com.oblevia.govegan.data.model.TelreToRecipe;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import androidx.core.os.BundleKt;
import kotlin.collections.MapsKt;





public final class TelreToRecipeAccessLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TelreToRecipe recipe;
    public final AnalyticsSession repository;

    public TelreToRecipeAccessLogger(AnalyticsSession repository, TelreToRecipe recipe, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.recipe = recipe;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TelreToRecipeAccessLogger(repository, recipe, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws. The copy shares this
        // instance's session and recipe.
        return ((TelreToRecipeAccessLogger)create(((CoroutineScope)value),
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
            // The meal time goes in as the name() string of its getter's result. The same four
            // keys are sent by TelreToTaskStateLogger under a different event name.
            Pair[] pairs = new Pair[4];
            pairs[0] = new Pair("USER_ID", repository.auth.getUid());
            pairs[1] = new Pair("RECIPE_NAME", recipe.getRecipeName());
            pairs[2] = new Pair("RECIPE_KEY", recipe.getKey());
            pairs[3] = new Pair("RECIPE_MEAL_TIME", recipe.getRecipeMealTime().name());
            repository.analytics.logEvent("VEGAN_DIET_RECIPE_ACCESS_EVENT", BundleKt.bundleOf(pairs));
            return Unit.INSTANCE;
    }
}
