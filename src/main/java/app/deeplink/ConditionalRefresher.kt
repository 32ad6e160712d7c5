/*
 * Runs checkQuestionnaireAccess only when enabled is true; false or null returns Unit.
 */
package app.deeplink

internal suspend fun refreshIfEnabled(enabled: Boolean?, viewModel: ScreenViewModel) =
    if (enabled == true) viewModel.checkQuestionnaireAccess() else Unit
