package app.deeplink

import app.notifications.ScheduleRecipeNotificationsLambda
import kotlinx.coroutines.withContext

/**
 * Interactions run only after scheduling returns; the scheduling result is returned.
 */
internal suspend fun prefetchData(viewModel: ScreenViewModel) =
    withContext(
        viewModel.notificationsUseCase.dispatcher,
        ScheduleRecipeNotificationsLambda(viewModel.notificationsUseCase)
    ).also { viewModel.interactionsUseCase.execute() }
