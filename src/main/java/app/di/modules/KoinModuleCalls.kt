@file:OptIn(KoinInternalApi::class)

package app.di.modules

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

// The first commit's (R8) names for the Koin Module and BeanDefinition members that Koin's inline
// `single { } binds ...` expands to.

/** `indexPrimaryType(factory)` */
internal fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** `_createdAtStart` */
internal val Module.a: Boolean get() = KoinModuleAccess.createdAtStart(this)

/** `eagerInstances` */
internal val Module.c: HashSet<SingleInstanceFactory<*>> get() = eagerInstances

/**
 * `saveMapping(mapping, factory)`; the override flag of older Koin versions is gone (overriding is
 * now decided when the modules are loaded).
 */
internal fun Module.b(mapping: String, factory: InstanceFactory<*>, allowOverride: Boolean) =
    KoinModuleAccess.saveMapping(this, mapping, factory)

/** `secondaryTypes` */
internal var BeanDefinition<*>.f: List<KClass<*>>
    get() = secondaryTypes
    set(value) {
        secondaryTypes = value
    }

/** `qualifier` */
internal val BeanDefinition<*>.c: Qualifier? get() = qualifier

/** `scopeQualifier` */
internal val BeanDefinition<*>.a: Qualifier get() = scopeQualifier

/** `ScopeRegistry.rootScopeQualifier` */
internal val ScopeRegistry.Companion.c: Qualifier get() = KoinModuleAccess.rootScopeQualifier()
