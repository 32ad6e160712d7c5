package androidx.lifecycle

/** The first commit's (R8) name for [LiveData]. */
typealias e0_2 = LiveData<Any?>
