package app.analytics;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.core.os.BundleKt;
import app.dialog.DataResult;

/**
 * Logs "TWELVE_WEEKS_CHALLENGE_SELECTED_EVENT" from a coroutine body that captures the session and
 * a DataResult holding the user's choice. create copies both onto a new continuation, invoke runs
 * that copy, and invokeSuspend builds a three-entry bundle and logs it once, returning Unit
 * without suspending.
 */
public final class TwelveWeeksChallengeSelectedEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only its data field is read, as the HAS_TWELVE_WEEKS value.
     */
    public final DataResult $selection;
    public final AnalyticsSession this$0;

    public TwelveWeeksChallengeSelectedEvent(AnalyticsSession analyticsSession, DataResult dataResult, Continuation continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$selection = dataResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TwelveWeeksChallengeSelectedEvent(this.this$0, this.$selection, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument goes to create and is ignored there.
        return ((TwelveWeeksChallengeSelectedEvent) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // HAS_TWELVE_WEEKS is whatever selection.data holds. TWELVE_WEEKS_WITH_ADS and USER_ID
        // come from the session and are read when the body runs.
        this.this$0.analytics.logEvent("TWELVE_WEEKS_CHALLENGE_SELECTED_EVENT", BundleKt.bundleOf(new Pair[]{new Pair("USER_ID", this.this$0.auth.getUid()), new Pair("HAS_TWELVE_WEEKS", this.$selection.data), new Pair("TWELVE_WEEKS_WITH_ADS", this.this$0.twelveWeeksWithAds)}));
        return Unit.INSTANCE;
    }
}
