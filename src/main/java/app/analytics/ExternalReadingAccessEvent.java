/*
 * Sends a "VEGAN_CHALLENGE_EXTERNAL_READING_ACCESS" analytics event from a coroutine body that
 * captures the session, the challenge plan and the external reading task. create copies those
 * three captures onto a new continuation, invoke runs that copy, and invokeSuspend builds a
 * five-entry bundle and logs it once, returning Unit without suspending.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.core.os.BundleKt;
import com.oblevia.govegan.data.model.ChallengePlanEnum;
import com.oblevia.govegan.data.model.ExternalReadChallengeTask;

public final class ExternalReadingAccessEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the reading key and of the completion flag in the bundle.
     */
    public final ExternalReadChallengeTask $externalTask;
    public final ChallengePlanEnum $plan;
    public final AnalyticsSession this$0;

    public ExternalReadingAccessEvent(AnalyticsSession analyticsSession, ChallengePlanEnum challengePlanEnum, ExternalReadChallengeTask externalReadChallengeTask, Continuation continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$plan = challengePlanEnum;
        this.$externalTask = externalReadChallengeTask;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The obj argument is ignored; only the captured values move to the new instance.
        return new ExternalReadingAccessEvent(this.this$0, this.$plan, this.$externalTask, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ExternalReadingAccessEvent) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The task's done state and the session's twelveWeeksWithAds flag are read when the body
        // runs, so any change made between launch and execution is what gets logged. The plan is
        // sent as its name() string.
        this.this$0.analytics.logEvent("VEGAN_CHALLENGE_EXTERNAL_READING_ACCESS", BundleKt.bundleOf(new Pair[]{new Pair("USER_ID", this.this$0.auth.getUid()), new Pair("VEGAN_CHALLENGE", this.$plan.name()), new Pair("READING_KEY", this.$externalTask.getKey()), new Pair("VEGAN_CHALLENGE_TASK_COMPLETE", this.$externalTask.isTaskDone()), new Pair("TWELVE_WEEKS_WITH_ADS", this.this$0.twelveWeeksWithAds)}));
        return Unit.INSTANCE;
    }
}
