/*
 * Adapter from Play services Task callbacks to a Kotlin Function1, with mode picking how each
 * outcome is turned into the value passed on. In onComplete, modes 0 and 2 map success and failure
 * to DataResult SUCCESS/TRUE or ERROR/FALSE, mode 1 passes the bare boolean, modes 3 and 4 report
 * only failures, and every other mode reports both outcomes with Unit as the payload. In onSuccess
 * every mode forwards the task's result unchanged.
 */
package app.deeplink2;

import com.oblevia.govegan.ui.user.register.RegisterActivity;
import com.oblevia.govegan.ui.user.signin.SignInActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import app.dialog.ApiResult;
import app.dialog.DataResult;
import navigation.IntentFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCallback implements OnSuccessListener, OnCompleteListener {

    /**
     * Fixed at construction; the same value drives both onComplete and onSuccess, so one instance
     * can serve as either listener type.
     */
    public final int mode;

    public final Function1 callback;

    public TaskCallback(int mode, Function1 resultCallback) {
        this.mode = mode;
        this.callback = resultCallback;
    }

    /** Mode 5: both outcomes of a diet-plan write, with Unit as the payload. */
    public TaskCallback(Function1 telreToCreateCallback) {
        this(5, telreToCreateCallback);
    }

    @Override
    public void onComplete(Task task) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Function1 callback = this.callback;
        switch (mode) {
            case 0:
                {
                    // A failed or cancelled task is not successful and lands in the ERROR branch.
                    callback.invoke(task.isSuccessful() ? new DataResult(ApiResult.SUCCESS, Boolean.TRUE)
                            : new DataResult(ApiResult.ERROR, Boolean.FALSE));
                    return;
                }
            case 1:
                {
                    // isSuccessful() is autoboxed to Boolean before being passed to the callback.
                    callback.invoke(task.isSuccessful());
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(callback, "$challengeCreateCallback");
                    Intrinsics.checkNotNullParameter(task, "it");
                    callback.invoke(task.isSuccessful() ? new DataResult(ApiResult.SUCCESS, Boolean.TRUE)
                            : new DataResult(ApiResult.ERROR, Boolean.FALSE));
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$challengeCreateCallback");
                Intrinsics.checkNotNullParameter(task, "it");
                // A successful task invokes nothing in this mode; the caller hears only about
                // failures.
                if (!task.isSuccessful()) {
                    callback.invoke(new DataResult(ApiResult.ERROR, Boolean.FALSE));
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$telreToCreateCallback");
                Intrinsics.checkNotNullParameter(task, "it");
                if (!task.isSuccessful()) {
                    // Same failure-only shape as mode 3, but the payload is Unit instead of
                    // Boolean.FALSE.
                    callback.invoke(new DataResult(ApiResult.ERROR, unit));
                }
                return;
            default:
                {
                    Intrinsics.checkNotNullParameter(callback, "$telreToCreateCallback");
                    Intrinsics.checkNotNullParameter(task, "it");
                    callback.invoke(task.isSuccessful() ? new DataResult(ApiResult.SUCCESS, unit)
                            : new DataResult(ApiResult.ERROR, unit));
                    return;
                }
        }
    }

    @Override
    public void onSuccess(Object result) {
        int mode = this.mode;
        Function1 callback = this.callback;
        switch (mode) {
            case 0:
                {
                    callback.invoke(result);
                    return;
                }
            case 1:
                {
                    // The companion read has no bearing on the result; modes 1 and default differ
                    // from mode 0 only by that read and a null check on callback.
                    IntentFactory companion = RegisterActivity.Companion;
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(result);
                    return;
                }
            default:
                {
                    IntentFactory companion = SignInActivity.Companion;
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(result);
                    return;
                }
        }
    }
}
