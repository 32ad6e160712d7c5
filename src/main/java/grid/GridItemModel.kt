package grid

/** The model of the six-cell grid of platform/DispatchLambda.kt kind 14; no screen builds kind 14. */
class GridItemModel
