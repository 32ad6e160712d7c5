package h4

import androidx.paging.PagingSource
import androidx.paging.PagingState

// The first commit's (R8) names of androidx.paging's PagingSource and its parts, as the recipe
// sources (app/data/remote) use them: keys are the next page's snapshot, values the page's items.
typealias z2_2 = PagingSource<Any, Any>
typealias a3_2 = PagingState<Any, Any>
typealias v2_2 = PagingSource.LoadParams<Any>
typealias y2_2 = PagingSource.LoadResult<Any, Any>
typealias w2_2 = PagingSource.LoadResult.Error<Any, Any>
typealias x2_2 = PagingSource.LoadResult.Page<Any, Any>
