/*
 * A single OnCompleteListener that branches on type to one of eight completion handlers for
 * Firebase and Firestore tasks. target and argument hold the values each handler needs and are
 * cast back in its case. Most cases turn the task's success into a result passed to a Function1
 * callback. Case 2 stores a token or records errors, and case 3, case 6 and the default forward to
 * other classes. The type must match the objects supplied, or the casts in onComplete throw
 * ClassCastException.
 */
package app.firebase;

import app.dialog.ApiResult;
import app.dialog.DataResult;

import com.oblevia.govegan.data.model.ChallengeWeek;
import com.oblevia.govegan.data.model.FavoriteResultEnum;
import com.oblevia.govegan.data.model.TelreToWeek;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;

import app.subscription2.AuthRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCompleteListener implements OnCompleteListener {
    // Selects which callback body onComplete() executes
    public final int type;

    public final Object target;

    public final Object argument;

    /**
     * What target and argument mean depends on type, as the casts in onComplete show.
     */
    public TaskCompleteListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        Exception exception;
        FavoriteResultEnum favoriteResultEnum;
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            // Type 0 ends the questionnaire save chain begun in ResultCompleteListener: the
            // callback gets SUCCESS with TRUE or ERROR with FALSE.
            case 0:
                FirebaseRepository firebaseRepository = (FirebaseRepository) target;
                Function1 resultCallback = (Function1) argument;
                Intrinsics.checkNotNullParameter(firebaseRepository, "this$0");
                Intrinsics.checkNotNullParameter(resultCallback, "$resultCallback");
                Intrinsics.checkNotNullParameter(task, "it");
                resultCallback.invoke(task.isSuccessful() ? new DataResult(ApiResult.SUCCESS, Boolean.TRUE) : new DataResult(ApiResult.ERROR, Boolean.FALSE));
                return;
            // Type 1: on success the callback gets the same enum value that was requested when the
            // listener was made, and any failure maps to FavoriteResultEnum.ERROR.
            case 1:
                Function1 handleResult = (Function1) argument;
                FavoriteResultEnum requestedResult = (FavoriteResultEnum) target;
                Intrinsics.checkNotNullParameter(handleResult, "$handleResult");
                Intrinsics.checkNotNullParameter(requestedResult, "$favoriteResultEnum");
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    favoriteResultEnum = requestedResult;
                } else {
                    favoriteResultEnum = FavoriteResultEnum.ERROR;
                }
                handleResult.invoke(favoriteResultEnum);
                return;
            // Type 2: a successful task's result is stored at users/<uid>/notificationToken, and
            // target supplies the database and Crashlytics instances.
            case 2:
                AuthRepository authRepository = (AuthRepository) target;
                FirebaseUser firebaseUser = (FirebaseUser) argument;
                Intrinsics.checkNotNullParameter(authRepository, "this$0");
                Intrinsics.checkNotNullParameter(firebaseUser, "$user");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    try {
                        authRepository.database.getReference("users").child(firebaseUser.getUid()).child("notificationToken").setValue(task.getResult());
                        return;
                    } catch (Exception e) {
                        authRepository.crashlytics.recordException(e);
                        return;
                    }
                }
                exception = task.getException();
                // A failed task that carries no exception is ignored without any record.
                if (exception == null) {
                    return;
                }
                authRepository.crashlytics.recordException(exception);
                return;
            // Type 3: the current user's email, or null when no user is signed in, is read at
            // completion time and passed with the task to handleAuthTask.
            case 3:
                AuthRepository repository = (AuthRepository) target;
                Function1 authCallback = (Function1) argument;
                FirebaseUser currentUser = repository.auth.getCurrentUser();
                String email = currentUser != null ? currentUser.getEmail() : null;
                Intrinsics.checkNotNull(task);
                AuthRepository.handleAuthTask(repository, task, email, authCallback);
                return;
            // Type 4: a failure reports ERROR with null data, and a success returns the week that
            // was created.
            case 4:
                Function1 challengeWeekCreateCallback = (Function1) argument;
                ChallengeWeek challengeWeek = (ChallengeWeek) target;
                Intrinsics.checkNotNullParameter(challengeWeekCreateCallback, "$challengeWeekCreateCallback");
                Intrinsics.checkNotNullParameter(challengeWeek, "$week");
                Intrinsics.checkNotNullParameter(task, "it");
                challengeWeekCreateCallback.invoke(!task.isSuccessful() ? new DataResult(ApiResult.ERROR, null) : new DataResult(ApiResult.SUCCESS, challengeWeek));
                return;
            // Type 5 returns the week in both outcomes, so only the ApiResult tells them apart.
            case 5:
                Function1 telreToCreateCallback = (Function1) argument;
                TelreToWeek telreToWeek = (TelreToWeek) target;
                Intrinsics.checkNotNullParameter(telreToCreateCallback, "$telreToCreateCallback");
                Intrinsics.checkNotNullParameter(telreToWeek, "$week");
                Intrinsics.checkNotNullParameter(task, "it");
                telreToCreateCallback.invoke(!task.isSuccessful() ? new DataResult(ApiResult.ERROR, telreToWeek) : new DataResult(ApiResult.SUCCESS, telreToWeek));
                return;
            // Type 6 forwards the stored transaction and this task to TransactionRunner.
            case 6:
                TransactionRunner.a((TransactionRunner) target, (Transaction) argument, task);
                return;
            // Any type outside 0 to 6 lands here and forwards the stored Task together with the
            // completed one.
            default:
                TransactionRunner.b((TransactionRunner) target, (Task) argument, task);
                return;
        }
    }

    /**
     * Stores the same fields as the Object overload. Call sites holding a Function1 cast to Object to
     * choose the other one.
     */
    public TaskCompleteListener(int type, Object target, Function1 callback) {
        this.type = type;
        this.argument = callback;
        this.target = target;
    }

    /** Type 5: the result of saving a new diet week, reported to the week's create callback. */
    public TaskCompleteListener(TelreToWeek week, Function1 telreToCreateCallback) {
        // telreToCreateCallback is typed Function1, so this call resolves to the Function1
        // overload with type 5.
        this(5, week, telreToCreateCallback);
    }
}
