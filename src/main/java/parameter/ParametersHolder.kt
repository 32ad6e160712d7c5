package parameter

/** The first commit's name (in this package) for Koin's [org.koin.core.parameter.ParametersHolder]. */
typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
