/*
 * Runs checkDietPlanAccess only when enabled is true; false or null returns Unit.
 */
package app.deeplink

internal suspend fun loadIfEnabled(enabled: Boolean?, viewModel: ScreenViewModel) =
    if (enabled == true) viewModel.checkDietPlanAccess() else Unit
