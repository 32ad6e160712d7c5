/*
 * Logs one "OPEN_DEEP_LINK" analytics event as a coroutine body. The constructor captures the
 * session and the opened FilterQuery, create and invoke produce a fresh copy bound to a new
 * continuation, and invokeSuspend sends the event once without suspending.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.core.os.BundleKt;
import app.deeplink2.FilterQuery;

public final class DeepLinkOpenEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies two bundle values: the name of its source constant as the link type, and its query
     * as the link path.
     */
    public final FilterQuery $deepLink;
    public final AnalyticsSession this$0;

    public DeepLinkOpenEvent(AnalyticsSession analyticsSession, FilterQuery filterQuery, Continuation continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$deepLink = filterQuery;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeepLinkOpenEvent(this.this$0, this.$deepLink, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body on a new instance so each launch gets its own continuation; the scope
        // argument is never read.
        return ((DeepLinkOpenEvent) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // USER_ID comes from auth.getUid() when the body runs, not when the block was built.
        this.this$0.analytics.logEvent("OPEN_DEEP_LINK", BundleKt.bundleOf(new Pair[]{new Pair("USER_ID", this.this$0.auth.getUid()), new Pair("DEEP_LINK_TYPE", this.$deepLink.source.name()), new Pair("DEEP_LINK_PATH", this.$deepLink.query)}));
        return Unit.INSTANCE;
    }
}
