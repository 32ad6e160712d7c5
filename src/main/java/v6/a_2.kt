package v6

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 24, m2.a_2.F (ServiceFactory kind 12, app.prefs.store.SharedPreferencesRepository). */
typealias a_2 = app.prefs.store.PreferencesStore
