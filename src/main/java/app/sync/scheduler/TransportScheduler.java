/*
 * Holds the executor, backend registry, event store, uploader and synchronization guard used for
 * scheduling; TaskRunnable's kind 0 reads backendRegistry, synchronizer and logger directly
 * through their public access.
 */
package app.sync.scheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.support2.TransportRuntime;

import backends.BackendRegistry;

import eventstore.EventStore;

import dispatch.EventDispatcher;

import synchronization.SynchronizationGuard;

public final class TransportScheduler implements SchedulerContract {
    /**
     * The logger is named after TransportRuntime, not this class, so its warnings follow that
     * logger's name and level settings.
     */
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final EventStore eventStore;
    public final EventDispatcher uploader;
    public final SynchronizationGuard synchronizer;

    public TransportScheduler(Executor executor, BackendRegistry backendRegistry, EventStore eventStore, EventDispatcher uploader, SynchronizationGuard synchronizer) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.uploader = uploader;
        this.synchronizer = synchronizer;
    }

}
