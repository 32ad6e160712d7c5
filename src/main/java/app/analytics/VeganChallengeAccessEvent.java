package app.analytics;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.core.os.BundleKt;
import com.oblevia.govegan.data.model.ChallengePlanEnum;

/**
 * Logs "VEGAN_CHALLENGE_ACCESS_EVENT" from a coroutine body that captures the session, a challenge
 * plan and whether that challenge is active. create copies the captures onto a new continuation,
 * invoke runs that copy, and invokeSuspend builds a four-entry bundle and logs it once without
 * suspending.
 */
public final class VeganChallengeAccessEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction, while the ads flag and user id are read from the session at execution
     * time.
     */
    public final boolean $isActive;
    public final ChallengePlanEnum $plan;
    public final AnalyticsSession this$0;

    public VeganChallengeAccessEvent(AnalyticsSession analyticsSession, ChallengePlanEnum challengePlanEnum, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$plan = challengePlanEnum;
        this.$isActive = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance carries the same captures, and obj is ignored.
        return new VeganChallengeAccessEvent(this.this$0, this.$plan, this.$isActive, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((VeganChallengeAccessEvent) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The plan is recorded by its name() string, and the primitive active flag is boxed for
        // the Pair.
        this.this$0.analytics.logEvent("VEGAN_CHALLENGE_ACCESS_EVENT", BundleKt.bundleOf(new Pair[]{new Pair("USER_ID", this.this$0.auth.getUid()), new Pair("VEGAN_CHALLENGE", this.$plan.name()), new Pair("VEGAN_CHALLENGE_IS_ACTIVE", Boolean.valueOf(this.$isActive)), new Pair("TWELVE_WEEKS_WITH_ADS", this.this$0.twelveWeeksWithAds)}));
        return Unit.INSTANCE;
    }
}
