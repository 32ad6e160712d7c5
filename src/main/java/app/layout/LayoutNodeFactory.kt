/*
 * Each invocation builds a new AndroidViewHolder from the stored view factory, composition
 * context, state registry and key hash, and returns only its layout node.
 */
package app.layout

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.saveable.SaveableStateRegistry

class LayoutNodeFactory(
    val context: Context,
    val factory: (Context) -> View,
    val parentContext: CompositionContext,
    val stateRegistry: SaveableStateRegistry?,
    val compositeKeyHash: Int,
) : () -> Any {
    override fun invoke(): Any =
        AndroidViewHolder(context, factory, parentContext, stateRegistry, compositeKeyHash).layoutNode
}
