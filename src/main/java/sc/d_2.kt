package sc

import org.koin.core.definition.indexKey
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** The first commit's name for a static of Koin's definitions: `y` is `indexKey`. */
object d_2 {
    @JvmStatic
    fun y(clazz: KClass<*>, qualifier: Qualifier?, scopeQualifier: Qualifier): String = indexKey(clazz, qualifier, scopeQualifier)
}
