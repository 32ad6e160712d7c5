package d7

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 25, m2.a_2.P (ServiceFactory kind 22, app.ads.AdsShower). */
typealias a_2 = app.ads.AdsUseCase
