/*
 * Stores an external reading task as completed for a plan via the data source, on its dispatcher.
 */
package analytics

import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.ExternalReadChallengeTask
import kotlinx.coroutines.withContext
import repository.AnalyticsRepositoryImpl

// Marks the task as done before storing it
suspend fun AnalyticsUseCaseImpl.updateExternalTask(task: ExternalReadChallengeTask, plan: ChallengePlanEnum) {
    // Mutates the caller's object, so it stays done even if the write throws.
    task.isTaskDone = true
    val dataSource = (analyticsRepository as AnalyticsRepositoryImpl).dataSource
    withContext(dataSource.dispatcher) { dataSource.updateExternalTask(plan, task) }
}
