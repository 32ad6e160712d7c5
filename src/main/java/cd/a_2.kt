package cd

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * The first commit's name for the constructor of Koin's [BeanDefinition], in the form R8 left it:
 * no qualifier and no secondary types (both their defaults), and the [Kind] as an int (the
 * constant's ordinal + 1, as R8 stores unboxed enums: 1 = Singleton, 2 = Factory, 3 = Scoped).
 */
fun a_2(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    definition: (Scope, ParametersHolder) -> Any?,
    kind: Int,
): BeanDefinition<Any?> = BeanDefinition(scopeQualifier, primaryType, null, definition, Kind.entries[kind - 1], emptyList())
