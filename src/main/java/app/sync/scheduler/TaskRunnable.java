/*
 * Runs one of three deferred jobs chosen by kind, casting its four untyped fields to the arguments
 * each job needs. Kind 0 encodes an event with its transport backend, schedules it through the
 * scheduler's synchronizer and reports the outcome to a callback. Kind 1 and any other kind pass
 * their fields to the static FirestoreClient methods p and g.
 */
package app.sync.scheduler;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;

import app.endpoint.TransportFactory;

import app.support2.EventPayload;
import app.support2.TransportContext;

import java.util.List;

import backends.TransportBackend;

import callbacks.ResultCallback;

import dispatch.WorkScheduler;

import synchronization.SynchronizationGuard;

public final class TaskRunnable implements Runnable {
    /**
     * Picks the job in run(): 0 transport scheduling, 1 FirestoreClient.p, any other value
     * FirestoreClient.g.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public TaskRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                TransportScheduler transportScheduler = (TransportScheduler) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                ResultCallback resultCallback = (ResultCallback) this.third;
                EventPayload eventPayload = (EventPayload) this.fourth;
                // getClass() throws NullPointerException when first is null; this happens outside
                // the try, so that failure escapes run() instead of reaching the callback.
                transportScheduler.getClass();
                try {
                    TransportBackend backend = transportScheduler.backendRegistry.get(transportContext.backendName);
                    // An unknown backend name is not thrown: it is logged, reported to the
                    // callback as an IllegalArgumentException, and nothing is scheduled.
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", transportContext.backendName);
                        TransportScheduler.logger.warning(format);
                        resultCallback.onResult(new IllegalArgumentException(format));
                        return;
                    }
                    // The backend encodes the payload first, and the GuardedTask gets that encoded
                    // form together with the scheduler and the context.
                    EventPayload encode = ((TransportFactory) backend).encode(eventPayload);
                    SynchronizationGuard synchronizationGuard = transportScheduler.synchronizer;
                    GuardedTask task = new GuardedTask(transportScheduler, transportContext, encode, 0);
                    ((WorkScheduler) synchronizationGuard).schedule(task);
                    // A null result means success, reported as soon as schedule returns.
                    resultCallback.onResult(null);
                } catch (Exception e) {
                    TransportScheduler.logger.warning("Error scheduling event " + e.getMessage());
                    resultCallback.onResult(e);
                }

            }
            case 1 -> FirestoreClient.p((FirestoreClient) this.first, (Query) this.second, (List) this.third, (TaskCompletionSource) this.fourth);
            default ->
                    FirestoreClient.g((FirestoreClient) this.first, (TaskCompletionSource) this.second, (Context) this.third, (FirebaseFirestoreSettings) this.fourth);
        }
    }

}
