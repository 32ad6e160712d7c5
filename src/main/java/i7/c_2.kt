package i7

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 25, m2.a_2.O (ServiceFactory kind 21, app.deeplink2.DynamicLinkRepository). */
typealias c_2 = app.deeplink2.DynamicLinkSource
