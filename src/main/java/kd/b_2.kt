package kd

/** The first commit's name for Koin's [org.koin.core.scope.Scope]. */
typealias b_2 = org.koin.core.scope.Scope
