package v3

import androidx.datastore.preferences.core.Preferences

// The first commit's (R8) name of DataStore's Preferences.Key (app/layout/ConfigLambda.kt kind 10).
typealias d_2 = Preferences.Key<*>

/** Preferences.Key.name under its R8 name. */
val d_2.a: String get() = name
