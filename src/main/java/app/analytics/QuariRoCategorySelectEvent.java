/*
 * Logs a category selection under the event name "VEGAN_PROFILE_CATEGORY_SELECT_EVENT", which is
 * not derived from the class name. The logged values are an enum filter's name and the current
 * user id. The constructor captures the session and the filter, create copies them for a new
 * continuation, and invoke runs create and then invokeSuspend. invokeSuspend logs once without
 * suspending.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.core.os.BundleKt;

import com.oblevia.govegan.data.model.FilterEnum;
import com.google.firebase.analytics.FirebaseAnalytics;


public final class QuariRoCategorySelectEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Its name() string is logged under RECIPE_PROFILE_NAME; filter must be non-null.
     */
    public final FilterEnum filter;
    public final AnalyticsSession session;

    public QuariRoCategorySelectEvent(AnalyticsSession analyticsSession, FilterEnum filterEnum, Continuation continuation) {
        super(2, continuation);
        session = analyticsSession;
        filter = filterEnum;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new QuariRoCategorySelectEvent(session, filter, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((QuariRoCategorySelectEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result instead of logging.
        ResultKt.throwOnFailure(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair("RECIPE_PROFILE_NAME", filter.name());
        // The uid is read at run time; a null uid is stored as a null value.
        pairArr[1] = new Pair("USER_ID", this.session.auth.getUid());
        firebaseAnalytics.logEvent("VEGAN_PROFILE_CATEGORY_SELECT_EVENT", BundleKt.bundleOf(pairArr));
        return Unit.INSTANCE;
    }
}
