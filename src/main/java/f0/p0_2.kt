package f0

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/**
 * The first commit's name for a static that R8 outlined from Koin's inline `factory { }`: `J` wraps
 * the definition in a [FactoryInstanceFactory] and indexes it in the module.
 */
object p0_2 {
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun J(definition: BeanDefinition<*>, module: Module): KoinDefinition<*> {
        val factory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return KoinDefinition(module, factory)
    }
}
