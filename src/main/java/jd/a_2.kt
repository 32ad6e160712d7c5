package jd

/** The first commit's name for Koin's [org.koin.core.registry.InstanceRegistry]. */
typealias a_2 = org.koin.core.registry.InstanceRegistry
