package app.layout

/** The first commit's renamed LazyItemScope. */
typealias LayoutItemScope = androidx.compose.foundation.lazy.LazyItemScope
