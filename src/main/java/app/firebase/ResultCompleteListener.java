/*
 * Handles completion of a Play services Task in one of two ways, chosen by the constructor used:
 * the write of questionnaire answers (type 0) or a review-info request for the app rater (type 1).
 * For type 0, a successful write starts a second write that marks the user as having answered, and
 * TaskCompleteListener reports that write's result to the same callback. A failed first write
 * reports an error at once.
 */
package app.firebase;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import app.dialog.ApiResult;
import app.dialog.DataResult;
import app.rater.AppRater;

import com.oblevia.govegan.data.model.AppRaterConfig;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;


public final class ResultCompleteListener implements OnCompleteListener {
    // Selects which callback body onComplete() executes
    public final int type;

    public final Object target;

    public final Object argument;

    public final Function1 callback;

    /**
     * Type 0: uid names the user whose answers were written, and the callback receives a
     * DataResult.
     */
    public ResultCompleteListener(FirebaseRepository firebaseRepository, String uid, Function1 callback) {
        this.type = 0;
        this.target = firebaseRepository;
        this.argument = uid;
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int type = this.type;
        Function1 callback = this.callback;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                FirebaseRepository firebaseRepository = (FirebaseRepository) target;
                String uid = (String) argument;
                if (task.isSuccessful()) {
                    Intrinsics.checkNotNull(uid);
                    // The flag is written at users/<uid>/hasAnsweredQuestionnaire, so the callback
                    // gets SUCCESS with TRUE only after both writes succeed. The Object casts
                    // select the (int, Object, Object) constructor.
                    firebaseRepository.usersReference.child(uid).child("hasAnsweredQuestionnaire").setValue(Boolean.TRUE).addOnCompleteListener(new TaskCompleteListener(0, (Object) firebaseRepository, (Object) callback));
                    return;
                } else {
                    callback.invoke(new DataResult(ApiResult.ERROR, Boolean.FALSE));
                    return;
                }
            default:
                AppRater appRater = (AppRater) target;
                CoroutineScope scope = (CoroutineScope) argument;
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
                    callback.invoke(new AppRaterConfig((ReviewInfo) result, appRater.reviewManager));
                    // The log tag is the simple class name of the scope, not of this listener.
                    String simpleName = scope.getClass().getSimpleName();
                    Object loggedResult = task.getResult();
                    Log.d(simpleName, ((ReviewInfo) loggedResult).toString());
                    return;
                }
                // On failure only the exception is logged, and the callback is not invoked, so the
                // caller receives no AppRaterConfig.
                Log.e(scope.getClass().getSimpleName(), String.valueOf(task.getException()));
                return;
        }
    }

    /**
     * Type 1: the callback receives an AppRaterConfig built from the ReviewInfo and the rater's
     * reviewManager, and the scope supplies only the log tag.
     */
    public ResultCompleteListener(Function1 callback, AppRater appRater, CoroutineScope scope) {
        this.type = 1;
        this.callback = callback;
        this.target = appRater;
        this.argument = scope;
    }
}
