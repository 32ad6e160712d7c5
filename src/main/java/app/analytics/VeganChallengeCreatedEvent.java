package app.analytics;

import com.oblevia.govegan.data.model.ChallengePlanEnum;

/**
 * Logs VEGAN_CHALLENGE_CREATED_EVENT with the plan name and the session's twelveWeeksWithAds
 * value.
 */
public final class VeganChallengeCreatedEvent extends kb.h_2 implements qb.e_2 {
    public final ChallengePlanEnum $plan;
    public final AnalyticsSession this$0;

    public VeganChallengeCreatedEvent(AnalyticsSession analyticsSession, ChallengePlanEnum challengePlanEnum, ib.d_2 continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$plan = challengePlanEnum;
    }

    @Override
    public final ib.d_2 create(Object obj, ib.d_2 continuation) {
        // Each call copies the captured session and plan into a new instance; the first argument
        // is ignored.
        return new VeganChallengeCreatedEvent(this.this$0, this.$plan, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((VeganChallengeCreatedEvent) create(coroutineScope, (ib.d_2) continuation)).invokeSuspend(eb.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.this$0.analytics.logEvent("VEGAN_CHALLENGE_CREATED_EVENT", bc.z_2.i0(new eb.f_2[]{new eb.f_2("USER_ID", this.this$0.auth.getUid()), new eb.f_2("VEGAN_CHALLENGE", this.$plan.name()), new eb.f_2("TWELVE_WEEKS_WITH_ADS", this.this$0.twelveWeeksWithAds)}));
        return eb.m_2.a;
    }
}
