package app.analytics;

import coroutines.Continuation;

import app.dialog.DataResult;

import functions.ComposeFunction2;

import lambdas.SuspendLambda;

import lang.Pair;
import lang.UnitResult;

import scope.CoroutineScope;
import scope.DimenResources;

/**
 * Coroutine body that logs the diet selection once. It completes without suspending and always
 * returns Unit.
 */
public final class TelreToSelectedLogger extends SuspendLambda implements ComposeFunction2 {

    public final AnalyticsSession repository;
    public final DataResult dietSelection;

    public TelreToSelectedLogger(AnalyticsSession repository, DataResult dietSelection, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.dietSelection = dietSelection;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance reuses the captured session and selection. The first argument is ignored.
        return new TelreToSelectedLogger(repository, dietSelection, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // value must be a CoroutineScope or the cast fails. The body runs immediately.
        return ((TelreToSelectedLogger)create(((CoroutineScope)value),
                (Continuation) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("USER_ID", repository.auth.getUid());
            // apiResult is passed as it is, without conversion.
            pairs[1] = new Pair("HAS_VEGAN_DIET", dietSelection.apiResult);
            repository.analytics.logEvent("VEGAN_DIET_SELECTED_EVENT", DimenResources.mapOf(pairs));
            return UnitResult.INSTANCE;
    }
}
