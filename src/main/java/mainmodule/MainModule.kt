package mainmodule

import app.ui.diet.SelectorFunctions
import org.koin.dsl.module

/** The view models, as app/ui/diet/SelectorFunctions.kt (variant 9) registers them. */
object MainModule {
    val module = module { SelectorFunctions.koinModule.invoke(this) }
}
