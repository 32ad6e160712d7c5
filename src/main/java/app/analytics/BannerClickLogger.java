package app.analytics;

import com.oblevia.govegan.data.model.Banner;

import coroutines.Continuation;

import functions.ComposeFunction2;

import lambdas.SuspendLambda;

import lang.Pair;
import lang.UnitResult;

import scope.CoroutineScope;
import scope.DimenResources;

/**
 * Coroutine body that logs one banner click. It never suspends and always returns Unit.
 */
public final class BannerClickLogger extends SuspendLambda implements ComposeFunction2 {

    public final Banner banner;
    public final AnalyticsSession repository;

    public BannerClickLogger(AnalyticsSession repository, Banner banner, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.banner = banner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance keeps the captured session and banner. The first argument is unused.
        return new BannerClickLogger(repository, banner, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // value must be a CoroutineScope or the cast throws. The body then runs immediately.
        return ((BannerClickLogger)create(((CoroutineScope)value),
                (Continuation)continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
            Pair[] pairs = new Pair[3];
            // The action is sent as its enum constant name, so getAction must not return null.
            pairs[0] = new Pair("BANNER_ACTION", banner.getAction().name());
            pairs[1] = new Pair("BANNER_KEY", banner.getActionKey());
            pairs[2] = new Pair("USER_ID", repository.auth.getUid());
            repository.analytics.logEvent("BANNER_CLICK_EVENT", DimenResources.mapOf(pairs));
            return UnitResult.INSTANCE;
    }
}
