package app.ui.components

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/**
 * The first commit's name for the R8-outlined part of Koin's inline `factory { }` /
 * `viewModel { }`: wraps the definition in a [FactoryInstanceFactory] and indexes it in the module.
 */
object StringBuilderHelper {
    @OptIn(KoinInternalApi::class)
    fun register(definition: BeanDefinition<*>, module: Module): KoinDefinition<*> {
        val factory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return KoinDefinition(module, factory)
    }
}
