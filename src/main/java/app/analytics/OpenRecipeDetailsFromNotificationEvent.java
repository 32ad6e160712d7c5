/*
 * Logs one Firebase Analytics event, "OPEN_RECIPE_DETAILS_FROM_NOTIFICATION", carrying a recipe id
 * and the current user's id. The constructor stores the session and the id, and create rebuilds an
 * instance with the same values for a new continuation. invoke runs create and then invokeSuspend,
 * which logs once without suspending and returns Unit.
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

import com.google.firebase.analytics.FirebaseAnalytics;


public final class OpenRecipeDetailsFromNotificationEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Logged exactly as the caller passed it; a null id becomes a RECIPE_KEY entry with a null
     * value.
     */
    public final String recipeId;
    public final AnalyticsSession session;

    public OpenRecipeDetailsFromNotificationEvent(AnalyticsSession analyticsSession, String str, Continuation continuation) {
        super(2, continuation);
        session = analyticsSession;
        this.recipeId = str;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenRecipeDetailsFromNotificationEvent(session, this.recipeId, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((OpenRecipeDetailsFromNotificationEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failure result passed on resumption, so no event is logged in that case.
        ResultKt.throwOnFailure(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair("RECIPE_KEY", this.recipeId);
        // The uid is fetched when the event runs, so it reflects the signed-in user at that
        // moment.
        pairArr[1] = new Pair("USER_ID", this.session.auth.getUid());
        firebaseAnalytics.logEvent("OPEN_RECIPE_DETAILS_FROM_NOTIFICATION", BundleKt.bundleOf(pairArr));
        return Unit.INSTANCE;
    }
}
