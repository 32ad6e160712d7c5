package app.ui.diet

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer

/** A cell of the category grid (CategoryGridContent): a button with the category's name that runs [onCategoryClick] with it. */
class CategoryItemContent(val categories: List<CategoryKey>, selected: List<CategoryKey>, val onCategoryClick: (CategoryId) -> Unit) :
    (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) = k0.bridge(composer) {
        val category = categories[index]
        Button({ onCategoryClick(category) }) { Text(category.name) }
    }
}
