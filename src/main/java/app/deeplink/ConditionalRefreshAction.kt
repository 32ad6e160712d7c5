/*
 * Refreshes recipes only when the flag is exactly true; null and false do nothing.
 */
package app.deeplink

class ConditionalRefreshAction(
    private val needsRefresh: Boolean?,
    private val viewModel: HomeViewModel
) {

    suspend fun invoke() {
        if (needsRefresh != true)
            return

        viewModel.refreshRecipes()
    }
}
