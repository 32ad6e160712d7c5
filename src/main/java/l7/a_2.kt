package l7

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 25, m2.a_2.V (ServiceFactory kind 28, app.profile.coroutines.InteractionsUseCaseImpl). */
typealias a_2 = app.profile.coroutines.InteractionsUseCase
