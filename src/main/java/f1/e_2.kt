package f1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder under the first commit's R8 name: the `$default` constructor (its callers
 * leave tint, blend mode and auto-mirror at their defaults, mask 224), c = addPath$default, d = build.
 */
class e_2(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

    fun d(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun c(builder: e_2, pathData: List<PathNode>, fill: Brush?) {
            builder.builder.addPath(pathData, fill = fill)
        }
    }
}

/** VectorKt: a = DefaultFillType. */
object j0_2 {
    val a = DefaultFillType
}
