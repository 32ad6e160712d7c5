package v4

/** The first commit's (R8) name of SavedStateRegistryOwner (app/layout/ConfigLambda.kt kind 21). */
typealias g_2 = androidx.savedstate.SavedStateRegistryOwner
