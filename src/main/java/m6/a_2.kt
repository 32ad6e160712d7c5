package m6

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 23, m2.a_2.d (ServiceFactory kind 2). */
typealias a_2 = FirebaseConfigSource
