package ib

/** The first commit's name for [kotlin.coroutines.CoroutineContext]. */
typealias h_2 = kotlin.coroutines.CoroutineContext
