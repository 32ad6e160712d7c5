package reflect

/** KClass under the name app/ui/diet/SelectorFunctions.kt uses. */
typealias KotlinClass = kotlin.reflect.KClass<*>
