// Stand-in for Compose Material (M2): helpers for its members in compiled form (explicit composer
// and changed/default masks), as compiled callers reach them.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [content] with the caller's composer: a @Composable lambda compiles to a Function2<Composer, Int, T>. */
@Suppress("UNCHECKED_CAST")
internal fun <T> compiled(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)

/** Whether bit [index] of a `$default` mask is set (that argument was not given). */
internal fun isDefault(mask: Int, index: Int): Boolean = (mask shr index) and 1 != 0
