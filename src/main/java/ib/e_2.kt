package ib

/** The first commit's name for [kotlin.coroutines.ContinuationInterceptor]. */
typealias e_2 = kotlin.coroutines.ContinuationInterceptor
