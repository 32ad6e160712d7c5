package app.di.modules

import android.app.Application
import android.content.Context
import com.oblevia.govegan.infrastructure.GoVeganApplication
import fb.o_2
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import sc.d_2

public class AppModule(
    application: GoVeganApplication,
    @JvmField val kind: Int
) : Lambda<Unit>(1), (gd.a_2) -> Unit {
    @JvmField
    val context: Context = application

    /**
     * Registers a single definition returning [context].
     *
     * For kind 0 the definition is registered as [Application] and also bound to
     * [Context] and [Application]; for any other kind it is registered as [Context].
     */
    public fun defineModule(module: gd.a_2) {
        val rootScope = jd.b_2.c
        when (kind) {
            KIND_ZERO -> {
                val provider = ApplicationProvider(context, 0)
                val definition = cd.a_2(rootScope, Application::class, provider, 1)
                val factory = ed.c_2(definition)
                module.a(factory)
                // When module.a is set, the factory is also collected in module.c.
                if (module.a) {
                    module.c.add(factory)
                }
                // Add Context and Application as secondary types and map both to the factory
                val classes = arrayOf<KClass<*>>(Context::class, Application::class)
                val secondaryTypes = definition.f as Collection<KClass<*>>
                // The capacity leaves room for the two classes appended next.
                val list = ArrayList<KClass<*>>(secondaryTypes.size + 2)
                list.addAll(secondaryTypes)
                o_2.x0(list, classes)
                definition.f = list
                // Context and Application are each bound to the same factory, so a lookup by
                // either type gets the one instance.
                for (i in 0 until 2) {
                    module.b(d_2.y(classes[i], definition.c, definition.a), factory, true)
                }
            }

            else -> {
                val provider = ApplicationProvider(context, 1)
                val definition = cd.a_2(rootScope, Context::class, provider, 1)
                val factory = ed.c_2(definition)
                module.a(factory)
                if (module.a) {
                    module.c.add(factory)
                }
            }
        }
    }

    override fun invoke(module: gd.a_2) {
        when (kind) {
            // Both branches call the same method; defineModule chooses by kind itself.
            KIND_ZERO -> defineModule(module)
            else -> defineModule(module)
        }
    }

    public companion object {
        private const val KIND_ZERO: Int = 0
    }
}
