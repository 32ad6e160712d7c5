package p6

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 23, r6.b_2(platform, 3) (app.challenge.ChallengeRepository). */
typealias a_2 = app.challenge.ChallengeDataSource
