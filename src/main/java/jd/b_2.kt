package jd

/**
 * The first commit's name for Koin's [org.koin.core.registry.ScopeRegistry]. Its static `c` (the
 * root scope qualifier) is read through the callers' package extensions (KoinModuleCalls.kt).
 */
typealias b_2 = org.koin.core.registry.ScopeRegistry
