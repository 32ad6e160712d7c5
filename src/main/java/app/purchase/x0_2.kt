package app.purchase

/** The first commit's (R8) name of Placeable.PlacementScope (app/layout/ConfigLambda.kt). */
typealias x0_2 = androidx.compose.ui.layout.Placeable.PlacementScope
