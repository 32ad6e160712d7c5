/*
 * Logs "OPEN_VEGAN_CHALLENGE_FROM_NOTIFICATION" with the current user id, a challenge string and
 * the session's twelveWeeksWithAds flag. Construction captures the session and the string. create
 * copies them onto a new continuation, and invoke runs create followed by invokeSuspend. Nothing
 * suspends: three pairs go into a Bundle that is logged once, and the method returns Unit.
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


public final class OpenVeganChallengeFromNotificationEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsSession session;
    /**
     * Logged verbatim under VEGAN_CHALLENGE; it is not checked or normalised here.
     */
    public final String veganChallenge;

    public OpenVeganChallengeFromNotificationEvent(AnalyticsSession analyticsSession, String str, Continuation continuation) {
        super(2, continuation);
        session = analyticsSession;
        veganChallenge = str;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenVeganChallengeFromNotificationEvent(session, veganChallenge, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((OpenVeganChallengeFromNotificationEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed on resumption is rethrown here, before the session is read.
        ResultKt.throwOnFailure(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        Pair[] pairArr = new Pair[3];
        String uid = session.auth.getUid();
        pairArr[0] = new Pair("USER_ID", uid);
        pairArr[1] = new Pair("VEGAN_CHALLENGE", veganChallenge);
        // A boxed Boolean read from the shared session at run time; bundleOf stores true or false
        // as a boolean, and null as a key with a null value.
        Boolean bool = this.session.twelveWeeksWithAds;
        pairArr[2] = new Pair("TWELVE_WEEKS_WITH_ADS", bool);
        firebaseAnalytics.logEvent("OPEN_VEGAN_CHALLENGE_FROM_NOTIFICATION", BundleKt.bundleOf(pairArr));
        return Unit.INSTANCE;
    }
}
