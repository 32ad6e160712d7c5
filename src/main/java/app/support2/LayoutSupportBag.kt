package app.support2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * The first commit's renamed bag `app.support2.LayoutSupport` (its callers name it as a class; the
 * top-level functions of LayoutSupport.kt are another file facade): LazyListScope.item with the
 * key and content type left to their defaults (item$default), under both names the code uses; and
 * the R8 outline of the inlined Layout's composite-key-hash write.
 */
object LayoutSupport {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setContent(scope: LazyListScope, content: Any) = scope.item(content = k0.slot<@Composable LazyItemScope.() -> Unit>(content))

    @JvmStatic
    fun item(scope: LazyListScope, content: Any) = setContent(scope, content)

    /** The inlined Layout's composite-key-hash write: remember the hash and apply it to the node. */
    @JvmStatic
    fun recordNodeAt(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
