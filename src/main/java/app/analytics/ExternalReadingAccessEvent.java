package app.analytics;

import com.oblevia.govegan.data.model.ChallengePlanEnum;
import com.oblevia.govegan.data.model.ExternalReadChallengeTask;

/**
 * Logs VEGAN_CHALLENGE_EXTERNAL_READING_ACCESS for one external reading task, including whether
 * the task is done.
 */
public final class ExternalReadingAccessEvent extends kb.h_2 implements qb.e_2 {
    public final ExternalReadChallengeTask $externalTask;
    public final ChallengePlanEnum $plan;
    public final AnalyticsSession this$0;

    public ExternalReadingAccessEvent(AnalyticsSession analyticsSession, ChallengePlanEnum challengePlanEnum, ExternalReadChallengeTask externalReadChallengeTask, ib.d_2 continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$plan = challengePlanEnum;
        this.$externalTask = externalReadChallengeTask;
    }

    @Override
    public final ib.d_2 create(Object obj, ib.d_2 continuation) {
        return new ExternalReadingAccessEvent(this.this$0, this.$plan, this.$externalTask, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ExternalReadingAccessEvent) create(coroutineScope, (ib.d_2) continuation)).invokeSuspend(eb.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Firebase caps event names at 40 characters and this one has 39, so it can grow by one at
        // most. The internal reading event uses the same parameter keys.
        this.this$0.analytics.logEvent("VEGAN_CHALLENGE_EXTERNAL_READING_ACCESS", bc.z_2.i0(new eb.f_2[]{new eb.f_2("USER_ID", this.this$0.auth.getUid()), new eb.f_2("VEGAN_CHALLENGE", this.$plan.name()), new eb.f_2("READING_KEY", this.$externalTask.getKey()), new eb.f_2("VEGAN_CHALLENGE_TASK_COMPLETE", this.$externalTask.isTaskDone()), new eb.f_2("TWELVE_WEEKS_WITH_ADS", this.this$0.twelveWeeksWithAds)}));
        return eb.m_2.a;
    }
}
