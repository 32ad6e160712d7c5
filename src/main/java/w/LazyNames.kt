package w

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope

// The first commit's names for foundation lazy-list classes (see gaps/obfuscated.md, package w).

typealias c_2 = LazyItemScope

typealias w_2 = LazyListScope
