package ed

/** The first commit's name for Koin's [org.koin.core.instance.SingleInstanceFactory]. */
typealias c_2<T> = org.koin.core.instance.SingleInstanceFactory<T>
