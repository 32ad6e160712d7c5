package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** The first commit's R8 hub `androidx.compose.ui.graphics.a_2`; colours are returned packed, as Long. */
object a_2 {
    /** Color(argb). */
    @JvmStatic
    fun b(argb: Int): Long = Color(argb).value.toLong()

    /** graphicsLayer(block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

    /** TransformOrigin(pivotFractionX, pivotFractionY). */
    @JvmStatic
    fun g(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin = TransformOrigin(pivotFractionX, pivotFractionY)
}
