package m7

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 25, m2.a_2.K (ServiceFactory kind 17, app.notifications.NotificationsRepository). */
typealias b_2 = app.notifications.NotificationsUseCase
