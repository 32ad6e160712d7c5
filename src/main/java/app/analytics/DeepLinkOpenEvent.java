package app.analytics;

import app.deeplink2.FilterQuery;

/**
 * Logs OPEN_DEEP_LINK with the link source's name as DEEP_LINK_TYPE and its query as
 * DEEP_LINK_PATH.
 */
public final class DeepLinkOpenEvent extends kb.h_2 implements qb.e_2 {
    public final FilterQuery $deepLink;
    public final AnalyticsSession this$0;

    public DeepLinkOpenEvent(AnalyticsSession analyticsSession, FilterQuery filterQuery, ib.d_2 continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$deepLink = filterQuery;
    }

    @Override
    public final ib.d_2 create(Object obj, ib.d_2 continuation) {
        return new DeepLinkOpenEvent(this.this$0, this.$deepLink, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeepLinkOpenEvent) create(coroutineScope, (ib.d_2) continuation)).invokeSuspend(eb.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The deep link and its source must be non-null here, because source.name() is called on
        // them.
        this.this$0.analytics.logEvent("OPEN_DEEP_LINK", bc.z_2.i0(new eb.f_2[]{new eb.f_2("USER_ID", this.this$0.auth.getUid()), new eb.f_2("DEEP_LINK_TYPE", this.$deepLink.source.name()), new eb.f_2("DEEP_LINK_PATH", this.$deepLink.query)}));
        return eb.m_2.a;
    }
}
