package i4

/** The first commit's R8 name of paging-compose's LazyPagingItems (a stand-in here, stubs/androidx/paging/compose). */
typealias d_2<T> = androidx.paging.compose.LazyPagingItems<T>
