package app.analytics;

import com.oblevia.govegan.data.model.ChallengePlanEnum;
import com.oblevia.govegan.data.model.InternalReadChallengeTask;

/**
 * Logs VEGAN_CHALLENGE_INTERNAL_READING_ACCESS; built like the external reading event but from an
 * internal task.
 */
public final class InternalReadingAccessEvent extends kb.h_2 implements qb.e_2 {
    public final InternalReadChallengeTask $internalTask;
    public final ChallengePlanEnum $plan;
    public final AnalyticsSession this$0;

    public InternalReadingAccessEvent(AnalyticsSession analyticsSession, ChallengePlanEnum challengePlanEnum, InternalReadChallengeTask internalReadChallengeTask, ib.d_2 continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$plan = challengePlanEnum;
        this.$internalTask = internalReadChallengeTask;
    }

    @Override
    public final ib.d_2 create(Object obj, ib.d_2 continuation) {
        return new InternalReadingAccessEvent(this.this$0, this.$plan, this.$internalTask, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InternalReadingAccessEvent) create(coroutineScope, (ib.d_2) continuation)).invokeSuspend(eb.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This name also has 39 characters against the 40-character limit. READING_KEY and
        // VEGAN_CHALLENGE_TASK_COMPLETE are the same keys the external event sends.
        this.this$0.analytics.logEvent("VEGAN_CHALLENGE_INTERNAL_READING_ACCESS", bc.z_2.i0(new eb.f_2[]{new eb.f_2("USER_ID", this.this$0.auth.getUid()), new eb.f_2("VEGAN_CHALLENGE", this.$plan.name()), new eb.f_2("READING_KEY", this.$internalTask.getKey()), new eb.f_2("VEGAN_CHALLENGE_TASK_COMPLETE", this.$internalTask.isTaskDone()), new eb.f_2("TWELVE_WEEKS_WITH_ADS", this.this$0.twelveWeeksWithAds)}));
        return eb.m_2.a;
    }
}
