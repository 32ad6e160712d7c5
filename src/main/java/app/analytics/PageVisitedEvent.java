/*
 * Logs one "PAGE_VISITED" analytics event that pairs the current user's id with a URL. The
 * constructor keeps the session and the URL, and create produces a copy for a new continuation.
 * invoke runs create and then invokeSuspend, which builds a two-entry Bundle, logs it and returns
 * Unit without suspending.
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


public final class PageVisitedEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Logged as-is under the URL key; this class does no trimming or validation.
     */
    public final String url;
    public final AnalyticsSession session;

    public PageVisitedEvent(AnalyticsSession analyticsSession, String str, Continuation continuation) {
        super(2, continuation);
        session = analyticsSession;
        this.url = str;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new PageVisitedEvent(session, this.url, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PageVisitedEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result instead of logging.
        ResultKt.throwOnFailure(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        Pair[] pairArr = new Pair[2];
        // Looked up at run time; a null uid is kept in the Bundle as a null value.
        String uid = session.auth.getUid();
        pairArr[0] = new Pair("USER_ID", uid);
        pairArr[1] = new Pair("URL", url);
        firebaseAnalytics.logEvent("PAGE_VISITED", BundleKt.bundleOf(pairArr));
        return Unit.INSTANCE;
    }
}
