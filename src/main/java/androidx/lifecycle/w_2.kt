package androidx.lifecycle

/** The first commit's (R8) name for [LifecycleOwner]. */
typealias w_2 = LifecycleOwner
