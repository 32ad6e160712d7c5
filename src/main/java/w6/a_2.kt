package w6

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 24, m2.a_2.z (ServiceFactory kind 6). */
typealias a_2 = FirebaseDataSource
