package gd

/** The first commit's name for Koin's [org.koin.core.module.Module]. */
typealias a_2 = org.koin.core.module.Module
