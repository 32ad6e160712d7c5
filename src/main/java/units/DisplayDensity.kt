package units

/** The first commit's name for [androidx.compose.ui.unit.Density]. */
typealias DisplayDensity = androidx.compose.ui.unit.Density
