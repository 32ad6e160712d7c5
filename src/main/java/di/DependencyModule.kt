package di

/** The first commit's name for Koin's [org.koin.core.module.Module]. */
typealias DependencyModule = org.koin.core.module.Module
