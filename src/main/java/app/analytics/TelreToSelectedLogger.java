/*
 * Sends one analytics event recording a diet selection. The event carries the user id and the
 * selection's apiResult. invoke copies the lambda through create, and invokeSuspend logs it
 * without suspending.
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

import app.dialog.DataResult;





public final class TelreToSelectedLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AnalyticsSession repository;
    public final DataResult dietSelection;

    public TelreToSelectedLogger(AnalyticsSession repository, DataResult dietSelection, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.dietSelection = dietSelection;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TelreToSelectedLogger(repository, dietSelection, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws. The copy keeps the same
        // session and DataResult.
        return ((TelreToSelectedLogger)create(((CoroutineScope)value),
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
            // apiResult is read at log time and stored under HAS_VEGAN_DIET. bundleOf rejects it
            // with IllegalArgumentException if its type cannot go into a Bundle.
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("USER_ID", repository.auth.getUid());
            pairs[1] = new Pair("HAS_VEGAN_DIET", dietSelection.apiResult);
            repository.analytics.logEvent("VEGAN_DIET_SELECTED_EVENT", BundleKt.bundleOf(pairs));
            return Unit.INSTANCE;
    }
}
