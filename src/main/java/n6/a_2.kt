package n6

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 23, m2.a_2.x (ServiceFactory kind 4). */
typealias a_2 = PreferencesSource
