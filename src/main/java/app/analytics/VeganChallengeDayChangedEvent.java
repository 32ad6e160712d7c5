package app.analytics;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.core.os.BundleKt;
import com.oblevia.govegan.data.model.ChallengeDay;
import com.oblevia.govegan.data.model.ChallengePlanEnum;

/**
 * Logs "VEGAN_CHALLENGE_DAY_CHANGED" from a coroutine body that captures the session, the
 * challenge plan and the newly reached day. create copies the captures onto a new continuation,
 * invoke runs that copy, and invokeSuspend builds a five-entry bundle from the plan, the day's own
 * key and week key and the session, then logs it once without suspending.
 */
public final class VeganChallengeDayChangedEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies both DAY_KEY and WEEK_KEY, so the event records the day and the week it belongs to.
     */
    public final ChallengeDay $day;
    public final ChallengePlanEnum $plan;
    public final AnalyticsSession this$0;

    public VeganChallengeDayChangedEvent(AnalyticsSession analyticsSession, ChallengePlanEnum challengePlanEnum, ChallengeDay challengeDay, Continuation continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$plan = challengePlanEnum;
        this.$day = challengeDay;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The obj argument is unused; only the three captures move to the new instance.
        return new VeganChallengeDayChangedEvent(this.this$0, this.$plan, this.$day, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((VeganChallengeDayChangedEvent) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The plan is logged by its name() string. The user id and the ads flag are read from the
        // session when the body runs.
        this.this$0.analytics.logEvent("VEGAN_CHALLENGE_DAY_CHANGED", BundleKt.bundleOf(new Pair[]{new Pair("USER_ID", this.this$0.auth.getUid()), new Pair("VEGAN_CHALLENGE", this.$plan.name()), new Pair("DAY_KEY", this.$day.getKey()), new Pair("WEEK_KEY", this.$day.getWeekKey()), new Pair("TWELVE_WEEKS_WITH_ADS", this.this$0.twelveWeeksWithAds)}));
        return Unit.INSTANCE;
    }
}
