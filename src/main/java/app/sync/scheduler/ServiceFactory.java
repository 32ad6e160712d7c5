package app.sync.scheduler;

import android.content.Context;

import java.util.concurrent.Executor;

import supply.Provider;

import providers.ServiceProvider;

import eventstore.EventExecutor;
import eventstore.EventStore;
import eventstore.EventWriter;
import eventstore.SchemaLoader;

import dispatch.EventDispatcher;

import synchronization.SynchronizationGuard;

import storage.StorageComponent;

/**
 * Two factories in one class. kind 0 builds an EventWriter, and any other kind builds an
 * EventExecutor. Every get() constructs a new instance, and nothing is cached here.
 */
public final class ServiceFactory implements ServiceProvider {
    public final int kind;
    public final Provider contextProvider;
    public final Provider uploaderProvider;
    public final Provider storeProvider;
    public final Provider guardProvider;

    /**
     * The field names follow kind 0 only. For other kinds, contextProvider must supply an
     * Executor, storeProvider an EventStore and guardProvider a SynchronizationGuard.
     */
    public ServiceFactory(Provider contextProvider, Provider uploaderProvider, ServiceProvider storeProvider, Provider guardProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.uploaderProvider = uploaderProvider;
        this.storeProvider = storeProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0 -> {
                Context context = (Context) this.contextProvider.get();
                EventDispatcher eventDispatcher = (EventDispatcher) this.uploaderProvider.get();
                // kind 0 expects storeProvider to supply a SchemaLoader and guardProvider a
                // StorageComponent. A wrong type fails here with ClassCastException.
                SchemaLoader schemaLoader = (SchemaLoader) this.storeProvider.get();
                StorageComponent storageComponent = (StorageComponent) this.guardProvider.get();
                return new EventWriter(context, eventDispatcher, schemaLoader);
            }
            default -> {
                Executor executor = (Executor) this.contextProvider.get();
                EventDispatcher eventDispatcher = (EventDispatcher) this.uploaderProvider.get();
                EventStore eventStore = (EventStore) this.storeProvider.get();
                SynchronizationGuard synchronizationGuard = (SynchronizationGuard) this.guardProvider.get();
                return new EventExecutor(executor, eventDispatcher, eventStore, synchronizationGuard);
            }
        }

    }
}
