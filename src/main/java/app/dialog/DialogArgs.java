package app.dialog;

import android.app.Activity;

import app.base.BaseArgs;
import app.support.SupportActivity;

public final class DialogArgs extends BaseArgs {
    public final int requestCode;
    public final Activity activity;

    /**
     * Takes a SupportActivity but keeps only its Activity type.
     */
    public DialogArgs(SupportActivity activity, int requestCode) {
        this.requestCode=requestCode;
        this.activity=activity;
    }
}
