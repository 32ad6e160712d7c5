@file:OptIn(KoinInternalApi::class)

package r6

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** The definition that [module] declares for [type] (a `single { }` of the readable module). */
internal fun definitionOf(module: Module, type: KClass<*>): (Scope, ParametersHolder) -> Any? =
    module.mappings.values.first { it.beanDefinition.primaryType == type }.beanDefinition.definition
