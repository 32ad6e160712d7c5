package app.ui.diet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier

/** Placeholder: ActionsLambda's items (kind 4 the grid's, kind 5 the list's); their look is not in the first commit. */
class ActionCallbacks(onSelect: ((Any?) -> Any?)?, onConfirm: ((Any?) -> Any?)?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?) =
        if (kind == 4) (scope as LazyGridScope).item { Placeholder.Shown(Modifier) } else (scope as LazyListScope).item { Placeholder.Shown(Modifier) }
}
