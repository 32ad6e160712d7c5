/*
 * Sends a "VEGAN_CHALLENGE_INTERNAL_READING_ACCESS" event with the same five keys as the
 * external-reading event. The internal task supplies the key and done flag. The constructor
 * captures session, plan and task, create rebinds them to a new continuation, invoke runs that
 * copy, and invokeSuspend logs once and returns Unit without suspending.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.core.os.BundleKt;
import com.oblevia.govegan.data.model.ChallengePlanEnum;
import com.oblevia.govegan.data.model.InternalReadChallengeTask;

public final class InternalReadingAccessEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read only inside invokeSuspend, for READING_KEY and VEGAN_CHALLENGE_TASK_COMPLETE.
     */
    public final InternalReadChallengeTask $internalTask;
    public final ChallengePlanEnum $plan;
    public final AnalyticsSession this$0;

    public InternalReadingAccessEvent(AnalyticsSession analyticsSession, ChallengePlanEnum challengePlanEnum, InternalReadChallengeTask internalReadChallengeTask, Continuation continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$plan = challengePlanEnum;
        this.$internalTask = internalReadChallengeTask;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance; the captures are passed along and obj is unused.
        return new InternalReadingAccessEvent(this.this$0, this.$plan, this.$internalTask, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InternalReadingAccessEvent) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // USER_ID, the completion flag and TWELVE_WEEKS_WITH_ADS are all read at execution time,
        // not at construction. Only the plan's name() string is logged, not the enum itself.
        this.this$0.analytics.logEvent("VEGAN_CHALLENGE_INTERNAL_READING_ACCESS", BundleKt.bundleOf(new Pair[]{new Pair("USER_ID", this.this$0.auth.getUid()), new Pair("VEGAN_CHALLENGE", this.$plan.name()), new Pair("READING_KEY", this.$internalTask.getKey()), new Pair("VEGAN_CHALLENGE_TASK_COMPLETE", this.$internalTask.isTaskDone()), new Pair("TWELVE_WEEKS_WITH_ADS", this.this$0.twelveWeeksWithAds)}));
        return Unit.INSTANCE;
    }
}
