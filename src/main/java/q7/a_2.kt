package q7

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 25, h7.a_2.b. */
typealias a_2 = app.auth.flow.UserUseCase
