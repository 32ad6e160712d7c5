package app.di.modules;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Reads Koin Module members that Koin publishes only for its own inline DSL (internal to Kotlin,
 * public in bytecode): the module's createdAtStart flag, its mapping table and the root scope
 * qualifier.
 */
public final class KoinModuleAccess {
    private KoinModuleAccess() {
    }

    public static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }

    public static Qualifier rootScopeQualifier() {
        return ScopeRegistry.Companion.getRootScopeQualifier();
    }

    public static void saveMapping(Module module, String mapping, InstanceFactory<?> factory) {
        module.saveMapping(mapping, factory);
    }
}
