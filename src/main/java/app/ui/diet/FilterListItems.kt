package app.ui.diet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.dimensionResource
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.Recipe
import androidx.compose.ui.Modifier

/**
 * The filter list's items (the app's lambda group, kinds 0 and 1): a recipe card per item; a tap
 * calls [onItemClick] with the recipe's id, its heart calls [onItemSecondaryClick] with the recipe,
 * and [isSelectable] is the card's income flag.
 */
class FilterListItems(
    private val items: List<*>,
    private val modifier: Modifier,
    private val onItemClick: Function1<Any?, Any?>,
    private val onItemSecondaryClick: Function1<Any?, Any?>,
    private val isSelectable: Boolean,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index ->
            RecipeCard(
                items[index] as Recipe,
                modifier.padding(bottom = dimensionResource(R.dimen.medium_margin)),
                { onItemClick(it) },
                { onItemSecondaryClick(it) },
                isSelectable,
            )
        }
    }
}
