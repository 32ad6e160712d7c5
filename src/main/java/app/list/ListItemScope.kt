package app.list

/** The first commit's renamed LazyItemScope. */
typealias ListItemScope = androidx.compose.foundation.lazy.LazyItemScope
