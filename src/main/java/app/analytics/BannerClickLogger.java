/*
 * Sends one banner-click analytics event from a coroutine body. invoke builds a fresh copy through
 * create and runs invokeSuspend, which logs the event at once and never suspends.
 */
package app.analytics;

import com.oblevia.govegan.data.model.Banner;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import androidx.core.os.BundleKt;
import kotlin.collections.MapsKt;





public final class BannerClickLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Banner banner;
    public final AnalyticsSession repository;

    public BannerClickLogger(AnalyticsSession repository, Banner banner, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.banner = banner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BannerClickLogger(repository, banner, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws. The copy keeps the same
        // session and banner, bound to the new continuation.
        return ((BannerClickLogger)create(((CoroutineScope)value),
                (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
            // Reads the banner's action name and action key at log time, not at construction, and
            // adds the user id. The result argument is unused.
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair("BANNER_ACTION", banner.getAction().name());
            pairs[1] = new Pair("BANNER_KEY", banner.getActionKey());
            pairs[2] = new Pair("USER_ID", repository.auth.getUid());
            repository.analytics.logEvent("BANNER_CLICK_EVENT", BundleKt.bundleOf(pairs));
            return Unit.INSTANCE;
    }
}
