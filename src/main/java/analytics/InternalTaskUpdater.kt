/*
 * Stores an internal reading task as completed for a plan via the data source, on its dispatcher.
 */
package analytics

import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.InternalReadChallengeTask
import kotlinx.coroutines.withContext
import repository.AnalyticsRepositoryImpl

// Marks the task as done before storing it
suspend fun AnalyticsUseCaseImpl.updateInternalTask(task: InternalReadChallengeTask, plan: ChallengePlanEnum) {
    // The caller's object is changed in place, so it remains done if the later write throws.
    task.isTaskDone = true
    val dataSource = (analyticsRepository as AnalyticsRepositoryImpl).dataSource
    withContext(dataSource.dispatcher) { dataSource.updateInternalTask(plan, task) }
}
