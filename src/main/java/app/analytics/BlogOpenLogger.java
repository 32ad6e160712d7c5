/*
 * Sends one blog-open analytics event carrying the opened URL from a coroutine body. invoke copies
 * the lambda through create, and invokeSuspend logs the event in a single step.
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





public final class BlogOpenLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String blogUrl;
    public final AnalyticsSession repository;

    public BlogOpenLogger(AnalyticsSession repository, String blogUrl, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.blogUrl = blogUrl;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BlogOpenLogger(repository, blogUrl, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Casting the first argument to CoroutineScope fails for any other type. The copy carries
        // the same session and URL.
        return ((BlogOpenLogger)create(((CoroutineScope)value),
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
            // bundleOf turns the two pairs into Bundle entries. A null user id or URL becomes a
            // null string entry rather than being dropped.
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("USER_ID", repository.auth.getUid());
            pairs[1] = new Pair("BLOG_URL", blogUrl);
            repository.analytics.logEvent("BLOG_OPEN_EVENT", BundleKt.bundleOf(pairs));
            return Unit.INSTANCE;
    }
}
