package app.di.modules;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;

/**
 * Reads Koin Module members that Koin publishes only for its own inline DSL (internal to Kotlin,
 * public in bytecode): the module's createdAtStart flag and its mapping table.
 */
final class KoinModuleAccess {
    private KoinModuleAccess() {
    }

    static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }

    static void saveMapping(Module module, String mapping, InstanceFactory<?> factory) {
        module.saveMapping(mapping, factory);
    }
}
