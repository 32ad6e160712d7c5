package frame

/** The first commit's name for constraintlayout-core's [androidx.constraintlayout.core.state.WidgetFrame]. */
typealias TransformFrame = androidx.constraintlayout.core.state.WidgetFrame
