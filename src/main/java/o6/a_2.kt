package o6

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 23, m2.a_2.y (ServiceFactory kind 5, app.subscription2.FirebaseProvider). */
typealias a_2 = app.subscription2.UserRemoteSource
