package s7

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 25, m2.a_2.M (ServiceFactory kind 19, app.tasks.PlanSyncer). */
typealias a_2 = app.tasks.TelreToUseCase
