package app.sync.scheduler;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Two factories in one class. kind 0 builds a JobInfoScheduler, and any other kind builds a
 * WorkInitializer. Every get() constructs a new instance, and nothing is cached here.
 */
public final class ServiceFactory implements Factory {
    public final int kind;
    public final Provider contextProvider;
    public final Provider uploaderProvider;
    public final Provider storeProvider;
    public final Provider guardProvider;

    /**
     * The field names follow kind 0 only. For other kinds, contextProvider must supply an
     * Executor, storeProvider a WorkScheduler and guardProvider a SynchronizationGuard.
     */
    public ServiceFactory(Provider contextProvider, Provider uploaderProvider, Factory storeProvider, Provider guardProvider, int kind) {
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
                EventStore eventDispatcher = (EventStore) this.uploaderProvider.get();
                // kind 0 expects storeProvider to supply a SchedulerConfig and guardProvider a
                // Clock. A wrong type fails here with ClassCastException.
                SchedulerConfig schemaLoader = (SchedulerConfig) this.storeProvider.get();
                Clock storageComponent = (Clock) this.guardProvider.get();
                return new JobInfoScheduler(context, eventDispatcher, schemaLoader);
            }
            default -> {
                Executor executor = (Executor) this.contextProvider.get();
                EventStore eventDispatcher = (EventStore) this.uploaderProvider.get();
                WorkScheduler eventStore = (WorkScheduler) this.storeProvider.get();
                SynchronizationGuard synchronizationGuard = (SynchronizationGuard) this.guardProvider.get();
                return WorkInitializer_Factory.newInstance(executor, eventDispatcher, eventStore, synchronizationGuard);
            }
        }

    }
}
