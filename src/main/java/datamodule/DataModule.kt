package datamodule

import app.layout.ConfigLambda
import org.koin.dsl.module

/**
 * The data layer: Crashlytics, the Firebase data sources (app/modules/FirebaseBindings.kt), the
 * analytics session (app/modules/AnalyticsModule.kt), preferences and Remote Config, as
 * app/layout/ConfigLambda.kt registerDefinitions (kind 23) registers them.
 */
object DataModule {
    val module = module { ConfigLambda.slot23.invoke(this) }
}
