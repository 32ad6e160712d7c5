/*
 * When a() is called, removes all pending posts of the stored Runnable from the handler held by
 * exporter, so none of them run.
 */
package app.handler;

import bc.j0_2;

public final class CallbackRemover implements j0_2 {

    public final HandlerOwner exporter;
    public final Runnable accuracies;

    public CallbackRemover(HandlerOwner exporter, Runnable accuracies) {
        this.exporter = exporter;
        this.accuracies = accuracies;
    }

    @Override
    public final void a() {
        exporter.handler.removeCallbacks(accuracies);
    }
}
