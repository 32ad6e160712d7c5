package app.analytics;

import com.oblevia.govegan.data.model.ChallengeDay;
import com.oblevia.govegan.data.model.ChallengePlanEnum;

/**
 * Logs VEGAN_CHALLENGE_DAY_CHANGED with the plan name plus the day's own key and its week key.
 */
public final class VeganChallengeDayChangedEvent extends kb.h_2 implements qb.e_2 {
    public final ChallengeDay $day;
    public final ChallengePlanEnum $plan;
    public final AnalyticsSession this$0;

    public VeganChallengeDayChangedEvent(AnalyticsSession analyticsSession, ChallengePlanEnum challengePlanEnum, ChallengeDay challengeDay, ib.d_2 continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$plan = challengePlanEnum;
        this.$day = challengeDay;
    }

    @Override
    public final ib.d_2 create(Object obj, ib.d_2 continuation) {
        return new VeganChallengeDayChangedEvent(this.this$0, this.$plan, this.$day, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((VeganChallengeDayChangedEvent) create(coroutineScope, (ib.d_2) continuation)).invokeSuspend(eb.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Five entries: user id, plan, DAY_KEY, WEEK_KEY and the ads flag. DAY_KEY and WEEK_KEY
        // both come from the same ChallengeDay.
        this.this$0.analytics.logEvent("VEGAN_CHALLENGE_DAY_CHANGED", bc.z_2.i0(new eb.f_2[]{new eb.f_2("USER_ID", this.this$0.auth.getUid()), new eb.f_2("VEGAN_CHALLENGE", this.$plan.name()), new eb.f_2("DAY_KEY", this.$day.getKey()), new eb.f_2("WEEK_KEY", this.$day.getWeekKey()), new eb.f_2("TWELVE_WEEKS_WITH_ADS", this.this$0.twelveWeeksWithAds)}));
        return eb.m_2.a;
    }
}
