package layer

/** The first commit's name for [androidx.compose.ui.graphics.GraphicsLayerScope]. */
typealias LayerProperties = androidx.compose.ui.graphics.GraphicsLayerScope
