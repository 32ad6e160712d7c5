package p7

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 25, m2.a_2.S (ServiceFactory kind 25, app.config.RemoteConfigSource). */
typealias a_2 = app.config.ConfigUseCase
