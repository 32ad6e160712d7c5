/*
 * Runnable that performs one of five actions on target, chosen by type, using the single int value
 * it carries. Each instance is immutable, so the action can be handed to any executor and run
 * later.
 */
package app.service;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.datepicker.l_2;

import r4.n0_2;

import ua.k_2;
import ua.v0_2;
import ua.v3_2;

public final class DispatchRunnable implements Runnable {
    // Selects which callback body run() executes
    public final int type;

    public final Object target;

    public final int value;

    /**
     * Parameters come value first and then type, so new DispatchRunnable(5, 0, service) runs case
     * 0 with value 5.
     */
    public DispatchRunnable(int value, int type, Object target) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        int value = this.value;
        Object target = this.target;
        switch (type) {
            case 0:
                ((SystemForegroundService) target).e.cancel(value);
                return;
            case 1:
                RecyclerView recyclerView = ((l_2) target).z;
                // Nothing happens while the RecyclerView's N flag is set, and without a layout
                // manager the only effect is the error log.
                if (!recyclerView.N) {
                    n0_2 layoutManager = recyclerView.D;
                    if (layoutManager == null) {
                        Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                        return;
                    } else {
                        layoutManager.w0(recyclerView, value);
                        return;
                    }
                }
                return;
            case 2:
                g.c_2 holder = (g.c_2) target;
                // A closed target is skipped. If b throws, the throwable goes to holder.c's d and
                // the target is closed, so later runs skip it.
                if (((v3_2) holder.d).isClosed()) {
                    return;
                }
                try {
                    ((v3_2) ((g.c_2) target).d).b(value);
                } catch (Throwable throwable) {
                    ((k_2) holder.c).d(throwable);
                    ((v3_2) holder.d).close();
                }
                return;
            case 3:
                ((k_2) target).b.c(value);
                return;
            // Any type outside 0 to 3 takes this branch.
            default:
                ((v0_2) target).f.request(value);
                return;
        }
    }
}
