package app.ui.diet

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** The first commit's name (member `a`) for Koin's `Scope.get(clazz, qualifier, parameters)`. */
internal fun Scope.a(qualifier: Qualifier?, clazz: KClass<*>, parameters: (() -> ParametersHolder)?): Any =
    get(clazz, qualifier, parameters)
