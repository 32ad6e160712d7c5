/*
 * Logs a "VEGAN_PROFILE_OPEN_EVENT" carrying only the user id, as a coroutine body that holds
 * nothing but the analytics session. create rebinds it to a new continuation and invoke runs that
 * new copy; invokeSuspend logs once and returns Unit without suspending.
 */
package app.analytics;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.core.os.BundleKt;

public final class QuariRoOpenEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsSession this$0;

    public QuariRoOpenEvent(AnalyticsSession analyticsSession, Continuation continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QuariRoOpenEvent(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument only reaches create, which ignores it.
        return ((QuariRoOpenEvent) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The user id reflects the auth state at the moment the body runs.
        this.this$0.analytics.logEvent("VEGAN_PROFILE_OPEN_EVENT", BundleKt.bundleOf(new Pair[]{new Pair("USER_ID", this.this$0.auth.getUid())}));
        return Unit.INSTANCE;
    }
}
