package scope

/** The first commit's name (in this package) for Koin's [org.koin.core.scope.Scope]. */
typealias Scope = org.koin.core.scope.Scope
