/*
 * Makes the category the only selected filter if its name maps to a filter value, then logs the
 * category either way.
 */
package app.deeplink

import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.toFilterEnum

class CategoryFilterAction(
    private val category: Category,
    private val viewModel: HomeViewModel
) {

    suspend fun invoke() {

        val filterEnum = category.name.toFilterEnum()
        if (filterEnum != null) {
            // This replaces any earlier selection instead of adding to it.
            viewModel.filterSelection.value = arrayOf(filterEnum)
        }
        viewModel.analyticsUseCase.logCategory(category)
    }
}
