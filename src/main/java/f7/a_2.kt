package f7

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 25, m2.a_2.J (ServiceFactory kind 16). */
typealias a_2 = AppUpdateRepository
