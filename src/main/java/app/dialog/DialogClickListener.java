/*
 * Handles dialog button clicks by picking an action from the kind code given at construction.
 * Kinds 0 to 2 treat the target as a no-argument function. Every other kind treats it as an
 * activity that leads the user to the app's store listing. The caller must pair each kind with a
 * target of the matching type, or the cast in onClick fails with ClassCastException.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.kind=kind;
        this.target=target;
    }

    public void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0, 1 and 2 all run the callback before dismissing the dialog, so the callback
        // still runs while the dialog is showing.
        switch(kind) {
            case 0: {
                Function0 action = (Function0) target;
                Intrinsics.checkNotNullParameter(action, "$onPositiveClick");
                action.invoke();
                dialog.dismiss();
                return;
            }
            case 1: {
                Function0 action = (Function0) target;
                Intrinsics.checkNotNullParameter(action, "$onPositiveClick");
                action.invoke();
                dialog.dismiss();
                return;
            }
            case 2: {
                Function0 action = (Function0) target;
                Intrinsics.checkNotNullParameter(action, "$onPositiveClick");
                action.invoke();
                dialog.dismiss();
                return;
            }
            // Any kind outside 0 to 2, negative ones included, lands here.
            default: {
                Activity activity = (Activity) target;
                Intrinsics.checkNotNullParameter(activity, "$this_showUpdateAppDialog");
                // Tries the store app's URI for this package first, so the listing opens in the
                // store app where one is installed.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (android.content.ActivityNotFoundException unused) {
                    // no store app installed: open the store page in a browser instead
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }

                // The dialog is dismissed before finish so it does not outlive its activity, which
                // leaves the app after the store is launched.
                dialog.dismiss();
                activity.finish();
                return;
            }
        }
    }
}
