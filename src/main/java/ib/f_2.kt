package ib

/** The first commit's name for [kotlin.coroutines.CoroutineContext.Element]. */
typealias f_2 = kotlin.coroutines.CoroutineContext.Element
