// Stand-in for androidx.paging (paging-common), which no registry here serves: the PagingSource
// members the app's recipe sources (app/data/remote) implement and build.
package androidx.paging

abstract class PagingSource<Key : Any, Value : Any> {

    class LoadParams<Key : Any>(val key: Key?, val loadSize: Int)

    sealed class LoadResult<Key : Any, Value : Any> {
        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()

        data class Page<Key : Any, Value : Any>(val data: List<Value>, val prevKey: Key?, val nextKey: Key?) :
            LoadResult<Key, Value>()
    }

    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>
}

/** The pages loaded so far (nothing the app's sources read). */
class PagingState<Key : Any, Value : Any>
