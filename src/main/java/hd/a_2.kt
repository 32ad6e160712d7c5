package hd

/** The first commit's name for Koin's [org.koin.core.parameter.ParametersHolder]. */
typealias a_2 = org.koin.core.parameter.ParametersHolder
