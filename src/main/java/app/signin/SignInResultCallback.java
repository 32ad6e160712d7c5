/*
 * Bridges two asynchronous outcomes back to a SignInActivity: the result of an activity launched
 * from it, and a failed Play services task. Results can only close the screen, while failures are
 * handed to the activity's view model.
 */
package app.signin;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import android.app.Activity;

import com.oblevia.govegan.ui.user.signin.SignInActivity;
import com.google.android.gms.tasks.OnFailureListener;

import navigation.IntentFactory;
import kotlin.jvm.internal.Intrinsics;

public final class SignInResultCallback implements OnFailureListener, ActivityResultCallback<ActivityResult> {
    public final SignInActivity activity;

    public SignInResultCallback(SignInActivity activity) {
        this.activity = activity;
    }

    // Closes the screen when the launched activity reports RESULT_OK.
    @Override
    public final void onActivityResult(ActivityResult value) {
        ActivityResult result = (ActivityResult) value;
        IntentFactory companion = SignInActivity.Companion;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // -1 is Activity.RESULT_OK; any other code, including a cancel, leaves the sign-in screen
        // open.
        if (result.getResultCode() == -1) {
            activity.finish();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        IntentFactory companion = SignInActivity.Companion;
        SignInActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The exception is not rethrown or logged here; all handling is left to the view model's
        // handleException.
        activity.getViewModel().handleException(exception);
    }
}
