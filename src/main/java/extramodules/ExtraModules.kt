package extramodules

import app.layout.ConfigLambda
import org.koin.dsl.module

/**
 * The repositories and the use cases, as app/layout/ConfigLambda.kt registerDefinitions (kinds 24
 * and 25) registers them.
 */
object ExtraModules {
    val modules = listOf(
        module { ConfigLambda.slot24.invoke(this) },
        module { ConfigLambda.slot25.invoke(this) },
    )
}
