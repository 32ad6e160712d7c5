/*
 * Base class for one kind of work constraint. updateItems keeps the ids of work specs that
 * subclasses accept through matchesWorkSpec, then registers with or leaves a shared StateTracker.
 * notifyListener passes the tracked ids to a ConstraintsMonitor depending on isStateMet. In every
 * subclass shown, isStateMet returns true when the state blocks the work.
 */
package work.constraints;

import androidx.annotation.NonNull;
import androidx.work.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import model.WorkRequestSpec;

import tracking.ConstraintsCallback;
import tracking.ConstraintsMonitor;

import trackers.StateTracker;

public abstract class ConstraintController<T extends Object> {

    public final StateTracker tracker;
    /**
     * Ids of the specs that matched at the last updateItems call, rebuilt from scratch on each
     * call.
     */
    public final ArrayList<String> trackedItems = new ArrayList();
    public ConstraintListener listener;
    /**
     * The last tracker state copied in. It stays null until this controller first joins a tracker.
     */
    public Object currentState;

    public ConstraintController(StateTracker _tracker) {
        this.tracker = _tracker;
    }

    public final void updateItems(final Collection<WorkRequestSpec> spec)
    {
        this.trackedItems.clear();
        Iterator _iterator = spec.iterator();
        while(_iterator.hasNext()) {
            final WorkRequestSpec item = (WorkRequestSpec)_iterator.next();
            if (this.matchesWorkSpec(item)) {
                this.trackedItems.add(item.id);
            }
        }
        // With no matching specs, the controller leaves the tracker, and the final notifyListener
        // does nothing because trackedItems is empty.
        if (this.trackedItems.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            final StateTracker workerTracker = this.tracker;
            final StateTracker synchroner = workerTracker;
            Object lock = synchroner.lock;
            // Locking on the tracker's lock keeps the first-listener check and the start of
            // tracking consistent with other controllers sharing the tracker.
            synchronized (lock) {
                if (workerTracker.listeners.add(this)) {
                    // Only the first listener reads the system state and starts tracking. Later
                    // listeners copy the state the tracker already holds.
                    if (workerTracker.listeners.size() == 1) {
                        workerTracker.currentState = workerTracker.readSystemState();
                        Logger log = Logger.get();
                        final String TAG = StateTracker.TAG;
                        final Object[] items = new Object[2];
                        items[0] = synchroner.getClass().getSimpleName();
                        items[1] = workerTracker.currentState;
                        log.g(TAG, String.format("%s: initial state = %s", items), new Throwable[0]);
                        workerTracker.startTracking();
                    }
                    currentState = workerTracker.currentState;
                    this.notifyListener(listener, currentState);
                }
            }
        }
        // Runs on every path. When this controller was newly added, the listener is told twice
        // with the same state.
        this.notifyListener(listener, currentState);
    }

    public abstract boolean matchesWorkSpec(@NonNull WorkRequestSpec workSpec);

    public abstract boolean isStateMet(@NonNull T state);

    public final void notifyListener(ConstraintListener listener, Object state) {
        // Does nothing when no ids are tracked or the listener is null. The listener is cast to
        // ConstraintsMonitor.
        if ((!this.trackedItems.isEmpty() && listener != null)) {
            // A non-null state for which isStateMet is false reports the ids through
            // onConstraintMet. A null state, or one where isStateMet is true, goes to
            // onAllConstraintsNotMet under the monitor's lock, if a callback is set.
            if ((state != null && !this.isStateMet((T)state))) {
                ((ConstraintsMonitor) listener).onConstraintMet(this.trackedItems);
            } else {
                final ConstraintsMonitor monitor = (ConstraintsMonitor) listener;
                synchronized (monitor.lock) {
                    final ConstraintsCallback callback = monitor.callback;
                    if (callback != null) {
                        callback.onAllConstraintsNotMet(this.trackedItems);
                    }
                }
            }
        }
    }
}
