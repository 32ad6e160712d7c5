/*
 * Schedules recipe notifications on the notifications use case's dispatcher and, once that block
 * returns, executes the interactions use case; DataPrefetcher wraps this as a suspend function of
 * a CoroutineScope and ignores the scope.
 */
package app.deeplink

import app.notifications.NotificationsRepository
import app.notifications.ScheduleRecipeNotificationsLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun prefetchData(viewModel: ScreenViewModel) =
    withContext(viewModel.notificationsUseCase.dispatcher) {
        // The cast throws ClassCastException unless the use case is a NotificationsRepository.
        ScheduleRecipeNotificationsLambda(viewModel.notificationsUseCase as NotificationsRepository).run()
    }.also { viewModel.interactionsUseCase.execute() }

/** [prefetchData] in the form HomeActivity launches it. */
class DataPrefetcher(private val viewModel: ScreenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        prefetchData(viewModel)
    }
}
