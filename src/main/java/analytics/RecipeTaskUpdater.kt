/*
 * Stores a recipe challenge task as completed for a plan via the data source, on its dispatcher.
 */
package analytics

import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.RecipeChallengeTask
import kotlinx.coroutines.withContext
import repository.AnalyticsRepositoryImpl

// Marks the task as done before storing it
suspend fun AnalyticsUseCaseImpl.updateRecipeTask(task: RecipeChallengeTask, plan: ChallengePlanEnum) {
    // Set on the caller's own object, so the flag stays true if the write throws.
    task.isTaskDone = true
    val dataSource = (analyticsRepository as AnalyticsRepositoryImpl).dataSource
    withContext(dataSource.dispatcher) { dataSource.updateRecipeTask(plan, task) }
}
