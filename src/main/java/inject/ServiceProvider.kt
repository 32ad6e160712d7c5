package inject

/** The first commit's name for [javax.inject.Provider]. */
typealias ServiceProvider = javax.inject.Provider<Any>
