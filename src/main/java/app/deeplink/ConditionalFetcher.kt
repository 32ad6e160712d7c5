/*
 * Runs checkUserPlan only when enabled is true; false or null returns Unit.
 */
package app.deeplink

internal suspend fun fetchIfEnabled(enabled: Boolean?, viewModel: ScreenViewModel) =
    if (enabled == true) viewModel.checkUserPlan() else Unit
