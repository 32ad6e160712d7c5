package u6

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 24, m2.a_2.C (ServiceFactory kind 9, app.prefs.PreferencesRepository). */
typealias a_2 = app.prefs.PreferencesContract
