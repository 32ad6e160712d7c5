package e7

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 25, m2.a_2.W (ServiceFactory kind 29, analytics.AnalyticsUseCaseImpl). */
typealias a_2 = analytics.AnalyticsUseCase
