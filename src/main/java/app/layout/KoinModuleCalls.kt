@file:OptIn(KoinInternalApi::class)

package app.layout

import app.di.modules.KoinModuleAccess
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

// The first commit's (R8) names for the Koin Module members that Koin's inline `single { }`
// expands to.

/** `indexPrimaryType(factory)` */
internal fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** `_createdAtStart` */
internal val Module.a: Boolean get() = KoinModuleAccess.createdAtStart(this)

/** `eagerInstances` */
internal val Module.c: HashSet<SingleInstanceFactory<*>> get() = eagerInstances

/** `ScopeRegistry.rootScopeQualifier` */
internal val ScopeRegistry.Companion.c: Qualifier get() = KoinModuleAccess.rootScopeQualifier()
