package k7

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 25, m2.a_2.N (ServiceFactory kind 20, app.billing.BillingManager). */
typealias a_2 = app.billing.InAppPurchaseUseCase
