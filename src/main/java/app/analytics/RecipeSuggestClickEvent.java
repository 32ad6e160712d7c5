package app.analytics;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.core.os.BundleKt;

/**
 * Logs "RECIPE_SUGGEST_CLICK" with the user id and a premium flag, as a coroutine body that
 * captures the session and that flag. create copies both onto a new continuation, invoke runs the
 * copy, and invokeSuspend logs once and returns Unit without suspending.
 */
public final class RecipeSuggestClickEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed when the block is built, unlike USER_ID, which is read when the body runs.
     */
    public final boolean $isPremium;
    public final AnalyticsSession this$0;

    public RecipeSuggestClickEvent(AnalyticsSession analyticsSession, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$isPremium = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecipeSuggestClickEvent(this.this$0, this.$isPremium, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RecipeSuggestClickEvent) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The primitive flag is boxed with Boolean.valueOf so it can sit in a Pair before bundleOf
        // stores it.
        this.this$0.analytics.logEvent("RECIPE_SUGGEST_CLICK", BundleKt.bundleOf(new Pair[]{new Pair("USER_ID", this.this$0.auth.getUid()), new Pair("IS_PREMIUM", Boolean.valueOf(this.$isPremium))}));
        return Unit.INSTANCE;
    }
}
