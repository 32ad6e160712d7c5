/*
 * Adapts fetchFilteredRecipes into a no-argument suspend callback, as ApplyFilterCoroutine passes
 * to showAdsWithDelay.
 */
package app.search

/**
 * Coroutine:
 * viewModel.fetchFilteredRecipes()
 */
class LoadRecipesCoroutine(
    private val viewModel: RecipeFilterViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.fetchFilteredRecipes()
    }
}
