package app.analytics;

import com.oblevia.govegan.data.model.ChallengePlanEnum;

/**
 * Logs VEGAN_CHALLENGE_ACCESS_EVENT for one plan and whether that plan is active.
 */
public final class VeganChallengeAccessEvent extends kb.h_2 implements qb.e_2 {
    public final boolean $isActive;
    public final ChallengePlanEnum $plan;
    public final AnalyticsSession this$0;

    public VeganChallengeAccessEvent(AnalyticsSession analyticsSession, ChallengePlanEnum challengePlanEnum, boolean z, ib.d_2 continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$plan = challengePlanEnum;
        this.$isActive = z;
    }

    @Override
    public final ib.d_2 create(Object obj, ib.d_2 continuation) {
        return new VeganChallengeAccessEvent(this.this$0, this.$plan, this.$isActive, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((VeganChallengeAccessEvent) create(coroutineScope, (ib.d_2) continuation)).invokeSuspend(eb.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The plan is sent as its name() string, so renaming a constant changes the logged value
        // and separates new data from old.
        this.this$0.analytics.logEvent("VEGAN_CHALLENGE_ACCESS_EVENT", bc.z_2.i0(new eb.f_2[]{new eb.f_2("USER_ID", this.this$0.auth.getUid()), new eb.f_2("VEGAN_CHALLENGE", this.$plan.name()), new eb.f_2("VEGAN_CHALLENGE_IS_ACTIVE", Boolean.valueOf(this.$isActive)), new eb.f_2("TWELVE_WEEKS_WITH_ADS", this.this$0.twelveWeeksWithAds)}));
        return eb.m_2.a;
    }
}
