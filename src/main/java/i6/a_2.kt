package i6

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 23, r6.d_2.a (app.modules.AnalyticsModule). */
typealias a_2 = app.analytics.AnalyticsSource
