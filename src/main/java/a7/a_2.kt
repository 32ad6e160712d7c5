package a7

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 24, m2.a_2.G (ServiceFactory kind 13). */
typealias a_2 = ChallengeRepository
