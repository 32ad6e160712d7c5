package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope

// The first commit's renamed foundation lazy-list scopes.

typealias ListScope = LazyListScope

typealias LazyScope = LazyListScope

typealias LazyListContent = LazyListScope

typealias ItemScope = LazyItemScope
