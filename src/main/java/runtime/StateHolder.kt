package runtime

/** The first commit's name (in this package) for Compose's MutableState. */
typealias StateHolder<T> = androidx.compose.runtime.MutableState<T>
