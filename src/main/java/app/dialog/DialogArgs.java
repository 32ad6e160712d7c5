/*
 * Holds an activity and an integer request code in a Snackbar callback; it overrides no callback
 * method, so it only carries these two values.
 */
package app.dialog;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;
import androidx.core.app.ComponentActivity;

public final class DialogArgs extends Snackbar.Callback {
    public final int requestCode;
    public final Activity activity;

    /**
     * Takes a ComponentActivity but keeps only its Activity type.
     */
    public DialogArgs(ComponentActivity activity, int requestCode) {
        this.requestCode=requestCode;
        this.activity=activity;
    }
}
