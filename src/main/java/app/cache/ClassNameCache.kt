package app.cache

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNameCache {

    private val classNames = ConcurrentHashMap<KClass<*>, String>()

    // Looks up the JVM class name once per KClass and caches it.
    @JvmStatic
    fun getJavaClassName(kClass: KClass<*>): String {
        // Two threads can both miss here and both put; they store the same name, so the later put
        // changes nothing.
        var name = classNames[kClass]
        if(name==null) {
            val c = kClass.java
            name = c.name
            classNames.put(kClass,name)
        }
        return name
    }
}
