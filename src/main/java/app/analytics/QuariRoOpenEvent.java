package app.analytics;

/**
 * Logs VEGAN_PROFILE_OPEN_EVENT, carrying only the user id.
 */
public final class QuariRoOpenEvent extends kb.h_2 implements qb.e_2 {
    public final AnalyticsSession this$0;

    public QuariRoOpenEvent(AnalyticsSession analyticsSession, ib.d_2 continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
    }

    @Override
    public final ib.d_2 create(Object obj, ib.d_2 continuation) {
        return new QuariRoOpenEvent(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance through create and runs it; the scope argument is not used.
        return ((QuariRoOpenEvent) create(coroutineScope, (ib.d_2) continuation)).invokeSuspend(eb.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.this$0.analytics.logEvent("VEGAN_PROFILE_OPEN_EVENT", bc.z_2.i0(new eb.f_2[]{new eb.f_2("USER_ID", this.this$0.auth.getUid())}));
        return eb.m_2.a;
    }
}
