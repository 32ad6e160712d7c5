package store

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory
import javax.inject.Provider

/**
 * The first commit's name for transport-runtime's EventStoreConfig. The class is package-private;
 * [DEFAULT] is its default configuration, read through the library's public Dagger factory.
 */
object StoreSettings {
    @JvmField
    val DEFAULT: Any = (EventStoreModule_StoreConfigFactory.create() as Provider<*>).get()!!
}
