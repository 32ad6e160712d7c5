/*
 * Sends one analytics event carrying a week number. The event name is the same one used for recipe
 * task changes. invoke copies the lambda through create, and invokeSuspend logs it without
 * suspending.
 */
package app.analytics;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import androidx.core.os.BundleKt;
import kotlin.collections.MapsKt;





public final class WeekTaskStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Integer weekNumber;
    public final AnalyticsSession repository;

    public WeekTaskStateLogger(AnalyticsSession repository, Integer weekNumber, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.weekNumber = weekNumber;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WeekTaskStateLogger(repository, weekNumber, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws. The copy keeps the same
        // session and week number.
        return ((WeekTaskStateLogger)create(((CoroutineScope)value),
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
            // The event carries WEEK_NUMBER in place of recipe keys. A null weekNumber is stored
            // by bundleOf as a null string entry.
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("USER_ID", repository.auth.getUid());
            pairs[1] = new Pair("WEEK_NUMBER", this.weekNumber);
            repository.analytics.logEvent("VEGAN_DIET_TASK_STATE_CHANGED_EVENT", BundleKt.bundleOf(pairs));
            return Unit.INSTANCE;
    }
}
