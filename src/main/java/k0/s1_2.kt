/*
 * Records vector path commands for callers that build icons: they call the moves, lines, curves
 * and close in drawing order on one instance, then read a to get the nodes accumulated so far.
 */
package k0

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** PathBuilder under the first commit's R8 name (its R8 group id is the constructor argument). */
class s1_2(@Suppress("UNUSED_PARAMETER") classId: Int) {
    private val path = PathBuilder()
    /**
     * Reads the builder's current node list, so read it after the last command.
     */
    val a: List<PathNode> get() = path.nodes
    fun i(x: Float, y: Float) { path.moveTo(x, y) }
    fun g(x: Float, y: Float) { path.lineTo(x, y) }
    fun h(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun f(dx: Float) { path.horizontalLineToRelative(dx) }
    fun d(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    /**
     * Its first control point mirrors the previous curve's second control point, as in the SVG "s"
     * command.
     */
    fun k(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun b() { path.close() }
}
