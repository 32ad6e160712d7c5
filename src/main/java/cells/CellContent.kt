package cells

import grid.GridItemModel

/** A cell of the six-cell grid of platform/DispatchLambda.kt kind 14; no screen builds kind 14, so a cell holds nothing. */
class CellContent(val model: GridItemModel, val kind: Int) : (Any?, Int, Any?, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Any?, changed: Int) = Unit
}
