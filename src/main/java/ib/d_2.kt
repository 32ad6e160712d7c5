package ib

/** The first commit's name for [kotlin.coroutines.Continuation]. */
typealias d_2 = kotlin.coroutines.Continuation<Any?>
