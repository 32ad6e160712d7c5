package r7

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 25, m2.a_2.L (ServiceFactory kind 18, app.challenge.sync.ChallengeSyncer). */
typealias a_2 = app.challenge.sync.VeganChallengeUseCase
