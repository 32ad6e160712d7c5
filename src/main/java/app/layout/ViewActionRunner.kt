/*
 * Wraps one holder action as a no-argument function; invoking it returns the saved state for kind
 * 0 and Unit for every other kind.
 */
package app.layout

import android.os.Parcelable
import android.util.SparseArray

// kind 0 saves the view hierarchy state, 1 releases, 2 resets, anything else updates the view
class ViewActionRunner(
    val holder: AndroidViewHolder,
    val kind: Int,
) : () -> Any {
    override operator fun invoke(): Any =
        when (kind) {
            0 ->
                SparseArray<Parcelable>().also {
                    // Saving fills a fresh SparseArray keyed by view id, and the caller receives
                    // that array as the result.
                    holder.containerView.saveHierarchyState(it)
                }
            1 -> {
                val v = holder.containerView
                // The release block sees the view before AndroidViewHolder.release runs on the
                // holder.
                holder.releaseBlock.invoke(v)
                AndroidViewHolder.release(holder)
                Unit
            }
            2 -> {
                val v = holder.containerView
                holder.resetBlock.invoke(v)
                Unit
            }
            else -> {
                val v = holder.containerView
                holder.updateBlock.invoke(v)
                Unit
            }
        }
}
