package r6

import app.analytics.AnalyticsSession
import app.modules.AnalyticsModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The first commit's (R8) lambda for the analytics definition that app/layout/ConfigLambda.kt
 * registerDefinitions (kind 23) registers: the `single { }` of app/modules/AnalyticsModule.kt.
 */
object d_2 {
    @JvmField
    val a: (Scope, ParametersHolder) -> Any? = { scope, parameters ->
        definitionOf(AnalyticsModule.definitions, AnalyticsSession::class).invoke(scope, parameters)
    }
}
