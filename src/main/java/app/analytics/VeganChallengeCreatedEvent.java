package app.analytics;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.core.os.BundleKt;
import com.oblevia.govegan.data.model.ChallengePlanEnum;

/**
 * Logs "VEGAN_CHALLENGE_CREATED_EVENT" with the user id, the plan's name and the session's
 * twelve-weeks-with-ads flag. It runs as a coroutine body that captures the session and plan.
 * create rebinds them to a new continuation, invoke runs that copy, and invokeSuspend logs once
 * and returns Unit without suspending.
 */
public final class VeganChallengeCreatedEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only its name() string reaches the bundle.
     */
    public final ChallengePlanEnum $plan;
    public final AnalyticsSession this$0;

    public VeganChallengeCreatedEvent(AnalyticsSession analyticsSession, ChallengePlanEnum challengePlanEnum, Continuation continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$plan = challengePlanEnum;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VeganChallengeCreatedEvent(this.this$0, this.$plan, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invocation works on its own instance, so one built block can be launched more than
        // once.
        return ((VeganChallengeCreatedEvent) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // USER_ID and TWELVE_WEEKS_WITH_ADS are read when the body runs, so they reflect session
        // state at that moment rather than at creation.
        this.this$0.analytics.logEvent("VEGAN_CHALLENGE_CREATED_EVENT", BundleKt.bundleOf(new Pair[]{new Pair("USER_ID", this.this$0.auth.getUid()), new Pair("VEGAN_CHALLENGE", this.$plan.name()), new Pair("TWELVE_WEEKS_WITH_ADS", this.this$0.twelveWeeksWithAds)}));
        return Unit.INSTANCE;
    }
}
