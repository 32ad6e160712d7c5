package g7

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 25, m2.a_2.U (ServiceFactory kind 27, g7.ProgressUseCase). */
typealias a_2 = banners.BannersUseCase
