/*
 * Button listener that only dismisses the dialog; every kind value, known or not, takes the same
 * path.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind=kind;
    }

    public void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        // The kind changes nothing here: each branch just dismisses.
        switch(kind) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
