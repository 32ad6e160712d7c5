/*
 * Sends one missed-ad analytics event from a coroutine body. A caller launches it in a
 * CoroutineScope; invoke copies it through create, and invokeSuspend logs the event without ever
 * suspending.
 */
package app.analytics;

import com.oblevia.govegan.data.model.AdMissEnum;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import androidx.core.os.BundleKt;
import kotlin.collections.MapsKt;





public final class AdMissedLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdMissEnum adMissEnum;
    public final AnalyticsSession repository;

    public AdMissedLogger(AnalyticsSession repository, AdMissEnum adMissEnum, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.adMissEnum = adMissEnum;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdMissedLogger(repository, adMissEnum, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws. Each call runs a fresh
        // copy that holds the same session and enum.
        return ((AdMissedLogger)create(((CoroutineScope)value),
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
            // Sends the user id from the session's auth and the enum constant's name. It ignores
            // the incoming result and returns Unit, so the coroutine ends on its first resume.
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("USER_ID", repository.auth.getUid());
            pairs[1] = new Pair("AD_MISS_ENUM", adMissEnum.name());
            repository.analytics.logEvent("AD_MISSED_EVENT", BundleKt.bundleOf(pairs));
            return Unit.INSTANCE;

    }
}
