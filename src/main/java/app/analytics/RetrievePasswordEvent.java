package app.analytics;

import android.os.Bundle;

/**
 * Logs RETRIEVE_PASSWORD_EVENT with no parameters.
 */
public final class RetrievePasswordEvent extends kb.h_2 implements qb.e_2 {
    public final AnalyticsSession this$0;

    public RetrievePasswordEvent(AnalyticsSession analyticsSession, ib.d_2 continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
    }

    @Override
    public final ib.d_2 create(Object obj, ib.d_2 continuation) {
        return new RetrievePasswordEvent(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RetrievePasswordEvent) create(coroutineScope, (ib.d_2) continuation)).invokeSuspend(eb.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unlike the other events, this one attaches no USER_ID; the Bundle is created empty with
        // capacity 0.
        this.this$0.analytics.logEvent("RETRIEVE_PASSWORD_EVENT", new Bundle(0));
        return eb.m_2.a;
    }
}
