package app.analytics;

import app.dialog.DataResult;

/**
 * Logs TWELVE_WEEKS_CHALLENGE_SELECTED_EVENT with the data field of the selection result.
 */
public final class TwelveWeeksChallengeSelectedEvent extends kb.h_2 implements qb.e_2 {
    public final DataResult $selection;
    public final AnalyticsSession this$0;

    public TwelveWeeksChallengeSelectedEvent(AnalyticsSession analyticsSession, DataResult dataResult, ib.d_2 continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$selection = dataResult;
    }

    @Override
    public final ib.d_2 create(Object obj, ib.d_2 continuation) {
        return new TwelveWeeksChallengeSelectedEvent(this.this$0, this.$selection, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TwelveWeeksChallengeSelectedEvent) create(coroutineScope, (ib.d_2) continuation)).invokeSuspend(eb.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The user id and twelveWeeksWithAds are read from the session when this runs, not when
        // the event object is built.
        this.this$0.analytics.logEvent("TWELVE_WEEKS_CHALLENGE_SELECTED_EVENT", bc.z_2.i0(new eb.f_2[]{new eb.f_2("USER_ID", this.this$0.auth.getUid()), new eb.f_2("HAS_TWELVE_WEEKS", this.$selection.data), new eb.f_2("TWELVE_WEEKS_WITH_ADS", this.this$0.twelveWeeksWithAds)}));
        return eb.m_2.a;
    }
}
