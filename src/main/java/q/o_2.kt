package q

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The first commit's lambda group `q.o_2`: the graphicsLayer blocks of the challenge button's
 * indicator (id 5) and content (id 6), built from a state. What they set is not in the first
 * commit, so the layer is left as it is.
 */
class o_2(@JvmField val state: State<*>, @JvmField val classId: Int) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {}
}
